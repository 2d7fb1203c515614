package com.brinono.icat;

import arrow.core.Option;

public final class BoundConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    /**
     * The parameter order is (target, kind), the reverse of DispatchingConsumer. For kind 0 or 1,
     * target must be a Function1. Any other kind needs an ICatBaseJobActivity target and a Option
     * value.
     */
    public BoundConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object value) {
        int kind2 = kind;
        Object target2 = target;
        switch (kind2) {
            case 0:
                ICatBaseActivity$onCreate$3.acceptTokenErrorStateError((kotlin.jvm.functions.Function1) target2, value);
                return;
            case 1:
                ICatApplication.forwardConsentHandler((kotlin.jvm.functions.Function1) target2, value);
                return;
            default:
                ICatBaseJobActivity.handleJobResult((ICatBaseJobActivity) target2, (Option) value);
                return;
        }
    }
}
