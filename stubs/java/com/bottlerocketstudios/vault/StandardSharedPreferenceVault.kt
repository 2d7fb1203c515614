// Stand-in for com.bottlerocketstudios.vault.StandardSharedPreferenceVault (Vault library, not
// served here): a SharedPreferences file whose keys stay plain and whose values are encrypted with
// the data key that the KeyStorage keeps (AES, a fresh IV per value, stored as Base64 "iv:data").
// The value types are kept by a one-letter prefix inside the encrypted text.
package com.bottlerocketstudios.vault

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import com.bottlerocketstudios.vault.keys.storage.KeyStorage
import com.bottlerocketstudios.vault.types.StronglyTypedBundle
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class StandardSharedPreferenceVault(
    val context: Context,
    val keyStorage: KeyStorage,
    prefFileName: String,
    private val transform: String,
    private val enableExceptions: Boolean
) : SharedPreferenceVault {

    /** The underlying file, holding the encrypted values. */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    private val random = SecureRandom()

    init {
        SharedPreferenceVaultRegistry.instance.belongTo(context.applicationContext)
    }

    /**
     * Removes the keys of [removalSet], then stores every value of [bundle] encrypted (a null value
     * removes its key). [wipe] clears the file first. Returns false when a value could not be
     * encrypted.
     */
    fun writeValues(commit: Boolean, wipe: Boolean, removalSet: Set<String>, bundle: StronglyTypedBundle): Boolean {
        val editor = sharedPreferences.edit()
        if (wipe) editor.clear()
        removalSet.forEach { editor.remove(it) }
        for (key in bundle.keys()) {
            val value = bundle.getValue(key)
            if (value == null) {
                editor.remove(key)
                continue
            }
            val encrypted = encrypt(typeOf(value) + stringOf(value)) ?: return false
            editor.putString(key, encrypted)
        }
        return if (commit) editor.commit() else {
            editor.apply()
            true
        }
    }

    private fun typeOf(value: Any): String = when (value) {
        is String -> "s"
        is Int -> "i"
        is Long -> "l"
        is Float -> "f"
        is Boolean -> "b"
        is Set<*> -> "t"
        else -> throw IllegalArgumentException("Unsupported vault value type ${value.javaClass}")
    }

    private fun stringOf(value: Any): String = when (value) {
        is Set<*> -> value.joinToString("\u0000")
        else -> value.toString()
    }

    private fun encrypt(plain: String): String? = try {
        val key = keyStorage.loadKey(context) ?: throw IllegalStateException("No data key")
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(transform)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val data = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP)
    } catch (e: Exception) {
        if (enableExceptions) throw RuntimeException(e)
        Log.e("StandardSharedPrefVault", "encryption failed", e)
        null
    }

    /** The decrypted text with its type prefix, or null when absent or unreadable. */
    private fun decrypt(key: String): String? {
        val stored = sharedPreferences.getString(key, null) ?: return null
        return try {
            val dataKey = keyStorage.loadKey(context) ?: return null
            val parts = stored.split(":")
            val cipher = Cipher.getInstance(transform)
            cipher.init(Cipher.DECRYPT_MODE, dataKey, IvParameterSpec(Base64.decode(parts[0], Base64.NO_WRAP)))
            String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            if (enableExceptions) throw RuntimeException(e)
            Log.e("StandardSharedPrefVault", "decryption failed for $key", e)
            null
        }
    }

    private fun decode(typed: String): Any? {
        val text = typed.substring(1)
        return when (typed[0]) {
            's' -> text
            'i' -> text.toInt()
            'l' -> text.toLong()
            'f' -> text.toFloat()
            'b' -> text.toBoolean()
            't' -> if (text.isEmpty()) emptySet<String>() else text.split("\u0000").toSet()
            else -> null
        }
    }

    override fun getAll(): MutableMap<String, *> {
        val result = HashMap<String, Any?>()
        for (key in sharedPreferences.all.keys) {
            result[key] = decrypt(key)?.let { decode(it) }
        }
        return result
    }

    override fun getString(key: String, defValue: String?): String? =
        decrypt(key)?.let { decode(it) as? String } ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        (decrypt(key)?.let { decode(it) } as? Set<String>)?.toMutableSet() ?: defValues

    override fun getInt(key: String, defValue: Int): Int = decrypt(key)?.let { decode(it) as? Int } ?: defValue

    override fun getLong(key: String, defValue: Long): Long = decrypt(key)?.let { decode(it) as? Long } ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = decrypt(key)?.let { decode(it) as? Float } ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        decrypt(key)?.let { decode(it) as? Boolean } ?: defValue

    override fun contains(key: String): Boolean = sharedPreferences.contains(key)

    override fun edit(): SharedPreferences.Editor = StandardSharedPreferenceVaultEditor(this)

    // Keys are stored plain, so the file's change events carry the keys callers use.
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
