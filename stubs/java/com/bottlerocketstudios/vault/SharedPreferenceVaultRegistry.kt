// Stand-in for com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry (Vault library, not
// served here): the vaults of the process by index, with the preference files and key aliases in
// use, so that no two vaults share one.
package com.bottlerocketstudios.vault

import android.util.SparseArray

class SharedPreferenceVaultRegistry private constructor() {

    val indexRegistry = SparseArray<SharedPreferenceVault>()
    val keyAliasSet: MutableSet<String> = HashSet()
    val prefFileSet: MutableSet<String> = HashSet()

    companion object {
        @JvmStatic
        val instance: SharedPreferenceVaultRegistry by lazy { SharedPreferenceVaultRegistry() }
    }
}
