/*
 * Sends each received value, with the stored Function1, to one of three static handlers picked by
 * the kind set at construction.
 */
package com.brinono.icat;

public final class DispatchingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    public DispatchingConsumer(int kind, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void c(Object value) {
        int kind3 = kind;
        kotlin.jvm.functions.Function1 action2 = action;
        // Kind 0 goes to acceptConfig and kind 1 to forwardRefreshHandler. Every other value, such
        // as 2 or -1, goes to forwardAccountErrorHandler.
        switch (kind3) {
            case 0:
                ICatBaseActivity$onCreate$2.acceptConfig(action2, value);
                return;
            case 1:
                ICatApplication.forwardRefreshHandler(action2, value);
                return;
            default:
                ICatApplication.forwardAccountErrorHandler(action2, value);
                return;
        }
    }
}
