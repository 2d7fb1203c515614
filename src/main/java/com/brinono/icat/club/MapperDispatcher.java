/*
 * Serves as both an RxJava Function and a Consumer around one captured Function1, and the same
 * type number selects unrelated handlers in each role: apply returns the result of one of six
 * mappers, while accept and c pass the value on to one of five handlers.
 */
package com.brinono.icat.club;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards mapped values and received values to the handler selected by type.
public final class MapperDispatcher implements Consumer, io.reactivex.rxjava3.functions.Function {
    public final int type;
    public final Function1 function;

    /**
     * The Function1 must suit whichever role the instance is used in: type 2 maps with
     * ClubLandingViewModel.mapConfigState but consumes with
     * ClubTierDetailsActivity$onCreate$2.onTierDetailsLoaded.
     */
    public MapperDispatcher(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public Object apply(Object object) {
        // Types 0 to 4 pick a mapper; 5 and any other value go to mapMembership.
        switch (this.type) {
            case 0:
                return SimplicityDataLoaderImplementation$memberDetails$1.mapMemberResponse(this.function, object);
            case 1:
                return SimplicityDataLoaderImplementation$nominatedWholesalers$1.mapWholesalerResponse(this.function, object);
            case 2:
                return ClubLandingViewModel.mapConfigState(this.function, object);
            case 3:
                return SeeAllBenefitsViewModel.mapBenefits(this.function, object);
            case 4:
                return SimplicityDataLoaderImplementation.mapTier(this.function, object);
            default:
                return SimplicityDataLoaderImplementation.mapMembership(this.function, object);
        }
    }

    @Override
    public void accept(Object object) {
        // Only delegates to c, so both entry points consume the same way.
        c(object);
    }

    public void c(Object object) {
        // Only 0 to 3 are listed here, so type 4, which maps with mapTier in apply, is consumed by
        // onWholesalersLoaded, like 5 or any other value.
        switch (this.type) {
            case 0:
                ClubBenefitDetailsActivity$onCreate$4.invoke(this.function, object);
                return;
            case 1:
                ClubLandingFragment$onCreate$4.invoke(this.function, object);
                return;
            case 2:
                ClubTierDetailsActivity$onCreate$2.onTierDetailsLoaded(this.function, object);
                return;
            case 3:
                JoinClubActivity$onCreate$4.onViewStateLoaded(this.function, object);
                return;
            default:
                SimplicityDataLoaderImplementation$nominatedWholesalers$1$1.onWholesalersLoaded(this.function, object);
        }
    }
}
