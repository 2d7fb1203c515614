// Stand-in for com.bottlerocketstudios.vault.keys.storage.hardware.AndroidKeystoreTestState (Vault
// library, not served here): the stored outcome of the keystore test.
package com.bottlerocketstudios.vault.keys.storage.hardware

enum class AndroidKeystoreTestState {
    UNTESTED,
    PASS,
    FAIL
}
