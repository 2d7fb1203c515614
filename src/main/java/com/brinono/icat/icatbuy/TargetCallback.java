package com.brinono.icat.icatbuy;

import kotlin.jvm.functions.Function1;

// target is a Function1 when used as a mapper, an AccountFragment when used as a callback
public final class TargetCallback implements io.reactivex.rxjava3.functions.Function, androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public TargetCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // This cast throws ClassCastException if target is not a Function1.
        return ICatCognitoIdentityProvider$getDevCredentialsAsync$devIdToken$1$1.invokeTokenMapper((Function1) this.target, value);
    }

    @Override
    public final void d(Object result) {
        // This cast throws ClassCastException if target is not an AccountFragment, or if result is
        // not a dk.n_2.
        AccountFragment.onLogInResult((AccountFragment) this.target, (dk.n_2) result);
    }
}
