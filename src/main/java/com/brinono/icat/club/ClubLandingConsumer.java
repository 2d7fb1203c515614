/*
 * Passes each value it receives as an RxJava Consumer, together with a captured Function1, to one
 * of six static handlers chosen by type.
 */
package com.brinono.icat.club;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards a received value to the handler selected by type.
public final class ClubLandingConsumer implements Consumer {
    public final int type;
    public final Function1 function;

    /**
     * Type comes before the function here, and neither is checked at construction, so a wrong
     * pairing shows up only when a value arrives.
     */
    public ClubLandingConsumer(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void c(Object object) {
        // Types 0 to 4 each name one handler; 5 and any value outside 0 to 4, including negatives,
        // reach onLoadSuccess, so type 12 behaves exactly like type 5.
        switch (this.type) {
            case 0:
                ClubLandingFragment$onCreate$3.invoke(this.function, object);
                return;
            case 1:
                ClubLandingFragment$onCreate$6.onSuccess(this.function, object);
                return;
            case 2:
                ClubShowAllBenefitsActivity$onCreate$2.onBenefitsLoaded(this.function, object);
                return;
            case 3:
                SimplicityDataLoaderImplementation$memberDetails$1$1.onMemberDetailsLoaded(this.function, object);
                return;
            case 4:
                SimplicityDataLoaderImplementation.onLoadStarted(this.function, object);
                return;
            default:
                SimplicityDataLoaderImplementation.onLoadSuccess(this.function, object);
        }
    }
}
