/*
 * Factory that builds AccountViewModel instances around the given AccountStore and rejects
 * requests for any other class.
 */
package com.brinono.icat.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountViewModelProvider(private val accountStore: AccountStore) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return if (modelClass != AccountViewModel::class.java) {
            throw IllegalArgumentException("AccountViewModelProvider can only create AccountViewModel")
        } else {
            val instance = AccountViewModel(accountStore)
            // The unchecked cast holds because modelClass was just checked to be AccountViewModel.
            instance as T
        }
    }
}
