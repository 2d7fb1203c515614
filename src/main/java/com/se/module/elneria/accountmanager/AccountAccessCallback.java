package com.se.module.elneria.accountmanager;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

/**
 * Forwards the account manager result to {@link AccountAccessActivity}.
 */
public final class AccountAccessCallback implements AccountManagerCallback {
   /**
    * Forwards every result, including failed or cancelled ones, without inspecting it.
    */
   @Override
   public void run(AccountManagerFuture future) {
      AccountAccessActivity.onAccountRemoved(future);
   }
}
