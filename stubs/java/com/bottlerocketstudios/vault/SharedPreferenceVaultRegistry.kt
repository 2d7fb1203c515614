// Stand-in for com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry (Vault library, not
// served here): the vaults of the application by index, with the preference files and key aliases
// in use, so that no two vaults share one. One registry per application, as on a device where a
// process runs one application (Robolectric starts a new one for each test in the same process).
package com.bottlerocketstudios.vault

import android.util.SparseArray

class SharedPreferenceVaultRegistry private constructor() {

    val indexRegistry = SparseArray<SharedPreferenceVault>()
    val keyAliasSet: MutableSet<String> = HashSet()
    val prefFileSet: MutableSet<String> = HashSet()

    companion object {
        private val registries = java.util.WeakHashMap<Any?, SharedPreferenceVaultRegistry>()

        @JvmStatic
        val instance: SharedPreferenceVaultRegistry
            @Synchronized get() = registries.getOrPut(android.app.ActivityThread.currentApplication()) { SharedPreferenceVaultRegistry() }
    }
}
