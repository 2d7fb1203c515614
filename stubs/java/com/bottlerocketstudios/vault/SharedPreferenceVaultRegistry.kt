// Stand-in for com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry (Vault library, not
// served here): the vaults of the process by index, with the preference files and key aliases in
// use, so that no two vaults share one. A new Application object is a new process (as each
// Robolectric test starts one), so it starts a new registry.
package com.bottlerocketstudios.vault

import android.util.SparseArray

class SharedPreferenceVaultRegistry private constructor() {

    val indexRegistry = SparseArray<SharedPreferenceVault>()
    val keyAliasSet: MutableSet<String> = HashSet()
    val prefFileSet: MutableSet<String> = HashSet()

    companion object {
        private var owner: Any? = null
        private var current: SharedPreferenceVaultRegistry? = null

        @JvmStatic
        val instance: SharedPreferenceVaultRegistry
            @Synchronized get() {
                val process = runCatching {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
                }.getOrNull()
                if (current == null || owner !== process) {
                    current = SharedPreferenceVaultRegistry()
                    owner = process
                }
                return current!!
            }
    }
}
