// Stand-in for com.bottlerocketstudios.vault.keys.storage.SharedPrefKeyStorage (Vault library, not
// served here): the data key kept in a preference file, wrapped by a KeyWrapper.
package com.bottlerocketstudios.vault.keys.storage

import android.content.Context
import android.util.Base64
import android.util.Log
import com.bottlerocketstudios.vault.keys.wrapper.KeyWrapper
import javax.crypto.SecretKey

class SharedPrefKeyStorage(
    private val keyWrapper: KeyWrapper,
    private val prefFileName: String,
    private val keyAlias: String,
    private val cipherAlgorithm: String
) : KeyStorage {

    private val prefKey get() = "wrappedKey.$keyAlias"

    override fun loadKey(context: Context): SecretKey? {
        val stored = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).getString(prefKey, null)
            ?: return null
        return try {
            keyWrapper.unwrap(context, Base64.decode(stored, Base64.NO_WRAP), cipherAlgorithm)
        } catch (e: Exception) {
            Log.e("SharedPrefKeyStorage", "could not unwrap the stored key", e)
            null
        }
    }

    override fun saveKey(context: Context, secretKey: SecretKey): Boolean = try {
        val wrapped = keyWrapper.wrap(context, secretKey)
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit()
            .putString(prefKey, Base64.encodeToString(wrapped, Base64.NO_WRAP)).commit()
    } catch (e: Exception) {
        Log.e("SharedPrefKeyStorage", "could not wrap the key", e)
        false
    }

    override fun clearKey(context: Context) {
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit().remove(prefKey).commit()
        keyWrapper.clearKey(context)
    }
}
