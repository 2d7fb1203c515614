/*
 * Hands each value received as an RxJava Consumer, along with the captured Function1, to one of
 * eight static handlers picked by type.
 */
package com.brinono.icat.club;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards a received value to the handler selected by type.
public final class ConsumerDispatcher implements Consumer {
    public final int type;
    public final Function1 function;

    /**
     * The caller must pair each type with the Function1 its handler expects; the handlers receive
     * it as-is and the value only as a plain Object.
     */
    public ConsumerDispatcher(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void c(Object object) {
        // Types 0 to 6 map one-to-one; 7 and every other int, including negatives, fall through to
        // onLoadError. For example type 6 sends the value to
        // ClubBenefitDetailsViewModel.onBenefitLoaded, while type 9 reaches onLoadError.
        switch (this.type) {
            case 0:
                ClubLandingFragment$onCreate$3.save(this.function, object);
                return;
            case 1:
                ClubLandingFragment$onCreate$6.setButtonPrompt(this.function, object);
                return;
            case 2:
                ClubTierDetailsActivity$onCreate$2.onTierDetailsFailed(this.function, object);
                return;
            case 3:
                JoinClubActivity$onCreate$4.onViewStateFailed(this.function, object);
                return;
            case 4:
                SimplicityDataLoaderImplementation$memberDetails$1$1.onMemberDetailsFailed(this.function, object);
                return;
            case 5:
                SimplicityDataLoaderImplementation$nominatedWholesalers$1$1.onWholesalersFailed(this.function, object);
                return;
            case 6:
                ClubBenefitDetailsViewModel.onBenefitLoaded(this.function, object);
                return;
            default:
                SimplicityDataLoaderImplementation.onLoadError(this.function, object);
        }
    }
}
