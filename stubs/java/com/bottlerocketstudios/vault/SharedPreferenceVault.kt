// Stand-in for com.bottlerocketstudios.vault.SharedPreferenceVault (the Vault library, which no
// registry here serves): SharedPreferences whose values are stored encrypted.
package com.bottlerocketstudios.vault

import android.content.SharedPreferences

interface SharedPreferenceVault : SharedPreferences
