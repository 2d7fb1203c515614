/*
 * RxJava Consumer that wraps a Kotlin function. accept forwards to c, which picks the callback
 * body by the kind fixed at construction.
 */
package com.brinono.icat.jobstab;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class JobsConsumer implements Consumer {
    public JobsConsumer(int kind, Function1 function1) {
        this.kind = kind;
        this.action = function1;
    }

    public final Function1 action;
    // Selects which of the shared callback bodies this instance runs.
    public final int kind;

    @Override
    public final void accept(Object obj) {
        c(obj);
    }

    public final void c(Object obj) {
        // A kind of 0 runs acceptSortOrder, and any other value runs ICatJobsPresenter.consume.
        // Both receive the stored action and the emitted value.
        switch (this.kind) {
            case 0:
                ICatJobsFragment$onViewCreated$1.acceptSortOrder(this.action, obj);
                return;
            default:
                ICatJobsPresenter.consume(this.action, obj);
                return;
        }
    }
}
