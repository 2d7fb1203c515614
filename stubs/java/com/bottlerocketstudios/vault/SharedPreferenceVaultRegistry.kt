// Stand-in for com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry (Vault library, not
// served here): the vaults of the process by index, with the preference files and key aliases in
// use, so that no two vaults share one. A process runs one application: where a vault is made for
// another application object (Robolectric starts one per test in the same JVM), the registry starts
// empty for it, as a new process would.
package com.bottlerocketstudios.vault

import android.content.Context
import android.util.SparseArray

class SharedPreferenceVaultRegistry private constructor() {

    val indexRegistry = SparseArray<SharedPreferenceVault>()
    val keyAliasSet: MutableSet<String> = HashSet()
    val prefFileSet: MutableSet<String> = HashSet()
    private var application: Context? = null

    /** Empties the registry when [application] is not the one its vaults were made for. */
    @Synchronized
    fun belongTo(application: Context) {
        if (this.application !== application) {
            indexRegistry.clear()
            keyAliasSet.clear()
            prefFileSet.clear()
            this.application = application
        }
    }

    companion object {
        @JvmStatic
        val instance: SharedPreferenceVaultRegistry by lazy { SharedPreferenceVaultRegistry() }
    }
}
