// Stand-in for com.bottlerocketstudios.vault.keys.storage.KeyStorage (Vault library, not served
// here): keeps the vault's data key.
package com.bottlerocketstudios.vault.keys.storage

import android.content.Context
import javax.crypto.SecretKey

interface KeyStorage {
    fun loadKey(context: Context): SecretKey?
    fun saveKey(context: Context, secretKey: SecretKey): Boolean
    fun clearKey(context: Context)
}
