// Stand-in for com.bottlerocketstudios.vault.keys.storage.hardware.AndroidKeystoreTester (Vault
// library, not served here): reads the stored result of the Android keystore test for an alias,
// and makes the key wrapper that the test exercises.
package com.bottlerocketstudios.vault.keys.storage.hardware

import android.content.Context
import android.content.SharedPreferences
import com.bottlerocketstudios.vault.keys.wrapper.AndroidKeystoreSecretKeyWrapper

class AndroidKeystoreTester(context: Context, val sdkInt: Int, val keyAlias: String) {

    /** The preference key under which the result for [alias] is kept. */
    fun getTestResultKey(alias: String): String = "androidKeystoreTestState.$alias"

    fun getTestResult(preferences: SharedPreferences): AndroidKeystoreTestState =
        preferences.getString(getTestResultKey(keyAlias), null)
            ?.let { stored -> AndroidKeystoreTestState.values().firstOrNull { it.name == stored } }
            ?: AndroidKeystoreTestState.UNTESTED

    fun createKeyWrapper(context: Context, alias: String): AndroidKeystoreSecretKeyWrapper =
        AndroidKeystoreSecretKeyWrapper(context, alias)

    companion object {
        /** Device models whose keystore is known to lose keys; they are never tested. None here. */
        @JvmField
        val BAD_MODELS: List<String> = emptyList()
    }
}
