// Stand-in for com.bottlerocketstudios.vault.keys.wrapper.ObfuscatingSecretKeyWrapper (Vault
// library, not served here): wraps the data key with AES under a key derived (PBKDF2) from the
// preshared secret and a random salt kept in the key file.
package com.bottlerocketstudios.vault.keys.wrapper

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class ObfuscatingSecretKeyWrapper(
    context: Context,
    private val prefFileName: String,
    private val keyAlias: String,
    private val presharedSecret: String
) : KeyWrapper {

    private val random = SecureRandom()

    private val saltKey get() = "salt.$keyAlias"

    private fun wrappingKey(context: Context): SecretKey {
        val prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        val salt = prefs.getString(saltKey, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(16).also {
                random.nextBytes(it)
                prefs.edit().putString(saltKey, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
            }
        val spec = PBEKeySpec(presharedSecret.toCharArray(), salt, 1000, 256)
        val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return SecretKeySpec(derived, "AES")
    }

    private val appContext = context.applicationContext

    override fun wrap(context: Context, key: SecretKey): ByteArray {
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, wrappingKey(context), IvParameterSpec(iv))
        return iv + cipher.doFinal(key.encoded)
    }

    override fun unwrap(context: Context, wrappedKey: ByteArray, algorithm: String): SecretKey {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, wrappingKey(context), IvParameterSpec(wrappedKey.copyOfRange(0, 16)))
        return SecretKeySpec(cipher.doFinal(wrappedKey.copyOfRange(16, wrappedKey.size)), "AES")
    }

    override fun clearKey(context: Context) {
        (context.applicationContext ?: appContext).getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            .edit().remove(saltKey).commit()
    }
}
