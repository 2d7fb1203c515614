// Stand-in for com.bottlerocketstudios.vault.keys.wrapper.AndroidKeystoreSecretKeyWrapper (Vault
// library, not served here): wraps the data key with an RSA key pair kept in the Android keystore
// under the alias. Where the platform has no Android keystore, creating it throws.
package com.bottlerocketstudios.vault.keys.wrapper

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher
import javax.crypto.SecretKey

class AndroidKeystoreSecretKeyWrapper(context: Context, private val alias: String) : KeyWrapper {

    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /** The key pair under the alias, created when missing. */
    fun getKeyPair(): KeyPair? {
        if (!keyStore.containsAlias(alias)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build()
            )
            return generator.generateKeyPair()
        }
        val entry = keyStore.getEntry(alias, null) as? KeyStore.PrivateKeyEntry ?: return null
        return KeyPair(entry.certificate.publicKey, entry.privateKey)
    }

    override fun wrap(context: Context, key: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.WRAP_MODE, getKeyPair()!!.public)
        return cipher.wrap(key)
    }

    override fun unwrap(context: Context, wrappedKey: ByteArray, algorithm: String): SecretKey {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.UNWRAP_MODE, keyStore.getKey(alias, null) as PrivateKey)
        return cipher.unwrap(wrappedKey, algorithm, Cipher.SECRET_KEY) as SecretKey
    }

    override fun clearKey(context: Context) {
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }
}
