// Stand-in for com.bottlerocketstudios.vault.keys.wrapper.SecretKeyWrapper (Vault library, not
// served here): encrypts and decrypts the data key.
package com.bottlerocketstudios.vault.keys.wrapper

import android.content.Context
import javax.crypto.SecretKey

interface KeyWrapper {
    fun wrap(context: Context, key: SecretKey): ByteArray
    fun unwrap(context: Context, wrappedKey: ByteArray, algorithm: String): SecretKey
    fun clearKey(context: Context)
}
