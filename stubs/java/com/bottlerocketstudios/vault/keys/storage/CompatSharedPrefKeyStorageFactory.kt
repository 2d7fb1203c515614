// Stand-in for com.bottlerocketstudios.vault.keys.storage.CompatSharedPrefKeyStorageFactory (Vault
// library, not served here): the key storage for a wrapper type: 1 wraps with a key derived from
// the preshared secret, 2 and 3 with a key pair in the Android keystore.
package com.bottlerocketstudios.vault.keys.storage

import android.content.Context
import com.bottlerocketstudios.vault.keys.wrapper.AndroidKeystoreSecretKeyWrapper
import com.bottlerocketstudios.vault.keys.wrapper.ObfuscatingSecretKeyWrapper

object CompatSharedPrefKeyStorageFactory {

    const val WRAPPER_TYPE_OBFUSCATED = 1
    const val WRAPPER_TYPE_RSA_PKCS1 = 2
    const val WRAPPER_TYPE_RSA_OAEP = 3

    @JvmStatic
    fun createKeyStorage(
        context: Context,
        wrapperType: Int,
        prefFileName: String,
        keyAlias: String,
        presharedSecret: String?,
        cipherAlgorithm: String
    ): KeyStorage {
        val wrapper = when (wrapperType) {
            WRAPPER_TYPE_RSA_PKCS1, WRAPPER_TYPE_RSA_OAEP -> AndroidKeystoreSecretKeyWrapper(context, keyAlias)
            else -> ObfuscatingSecretKeyWrapper(context, prefFileName, keyAlias,
                presharedSecret ?: throw IllegalArgumentException("A preshared secret is needed"))
        }
        return SharedPrefKeyStorage(wrapper, prefFileName, keyAlias, cipherAlgorithm)
    }
}
