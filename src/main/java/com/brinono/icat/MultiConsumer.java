/*
 * Forwards each value to one of four static handlers chosen by the kind set at construction,
 * passing along the stored target. accept simply calls c.
 */
package com.brinono.icat;

public final class MultiConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    public MultiConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        c(value);
    }

    public final void c(Object value) {
        int kind2 = kind;
        Object target2 = target;
        // Kinds 0, 1 and 2 cast target to Function1. Any other kind needs an ICatBaseJobActivity
        // target and a Throwable value, or the cast throws ClassCastException.
        switch (kind2) {
            case 0:
                ICatBaseActivity$onCreate$3.acceptTokenErrorState((kotlin.jvm.functions.Function1) target2, value);
                return;
            case 1:
                ICatApplication.forwardRemoteConfigHandler((kotlin.jvm.functions.Function1) target2, value);
                return;
            case 2:
                ICatApplication.forwardTokenHandler((kotlin.jvm.functions.Function1) target2, value);
                return;
            default:
                ICatBaseJobActivity.handleJobError((ICatBaseJobActivity) target2, (Throwable) value);
                return;
        }
    }
}
