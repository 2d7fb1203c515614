/*
 * Routes each received value to one of two static handlers, chosen by the kind fixed at
 * construction. Each handler gets the stored Function1 and the value.
 */
package com.brinono.icat;

public final class ActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    public ActionConsumer(int kind, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void c(Object value) {
        int kind2 = kind;
        kotlin.jvm.functions.Function1 action2 = action;
        // Kind 0 goes to acceptConfigError. Any other kind, negative ones included, falls through
        // to forwardLoginHandler.
        switch (kind2) {
            case 0:
                ICatBaseActivity$onCreate$2.acceptConfigError(action2, value);
                return;
            default:
                ICatApplication.forwardLoginHandler(action2, value);
                return;
        }
    }
}
