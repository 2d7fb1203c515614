/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, passing each value to one of three
 * event-calendar handlers chosen by caseId at construction. Each handler receives both the stored
 * function and the value, and every caseId other than 0 and 1 goes to the
 * ClubEventListViewModelImpl handler.
 */
package com.brinono.icat.eventcalendar;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackConsumer implements Consumer {
    public final int caseId;
    public final Function1 function;

    public CallbackConsumer(int caseId, Function1 function) {

        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {

        int caseId = this.caseId;
        Function1 function = this.function;

        // Each case forwards to the callback body selected by caseId
        switch (caseId) {

            case 0:

                ClubEventDetailsActivity$onCreate$1.handleEvent(function, value);

                return;

            case 1:

                ClubEventDetailsViewModel.acceptEventViewed(function, value);

                return;

            default:

                ClubEventListViewModelImpl.dispatchToConsumer(function, value);

        }

    }
}
