// Stand-in for com.bottlerocketstudios.vault.StandardSharedPreferenceVaultEditor (Vault library,
// not served here): collects changes and writes them through the vault on apply or commit.
package com.bottlerocketstudios.vault

import android.content.SharedPreferences
import com.bottlerocketstudios.vault.types.StronglyTypedBundle

class StandardSharedPreferenceVaultEditor(private val vault: StandardSharedPreferenceVault) : SharedPreferences.Editor {

    private var bundle = StronglyTypedBundle()
    private val removalSet = HashSet<String>()
    private var clear = false

    override fun putString(key: String, value: String?) = apply { bundle.putValue(key, value) }
    override fun putStringSet(key: String, values: MutableSet<String>?) = apply { bundle.putValue(key, values?.toSet()) }
    override fun putInt(key: String, value: Int) = apply { bundle.putValue(key, value) }
    override fun putLong(key: String, value: Long) = apply { bundle.putValue(key, value) }
    override fun putFloat(key: String, value: Float) = apply { bundle.putValue(key, value) }
    override fun putBoolean(key: String, value: Boolean) = apply { bundle.putValue(key, value) }
    override fun remove(key: String) = apply { removalSet.add(key) }
    override fun clear() = apply { clear = true }

    override fun commit(): Boolean = write(true)

    override fun apply() {
        write(false)
    }

    private fun write(commit: Boolean): Boolean {
        val result = vault.writeValues(commit, clear, removalSet.toSet(), bundle)
        bundle = StronglyTypedBundle()
        removalSet.clear()
        clear = false
        return result
    }
}
