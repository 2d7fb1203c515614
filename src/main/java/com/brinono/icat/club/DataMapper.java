/*
 * Implements an RxJava Function whose apply returns whatever one of eight static mapper methods
 * produces for the received value, the mapper being picked by type and given the captured
 * Function1.
 */
package com.brinono.icat.club;

import kotlin.jvm.functions.Function1;

// Maps a value with the mapper selected by type.
public final class DataMapper implements io.reactivex.rxjava3.functions.Function {
    public final int type;
    public final Function1 function;

    public DataMapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        // Each case returns directly, so no branch falls into the next; types 0 to 6 pick a named
        // mapper and 7 or any other value uses mapResponse. For example type 4 returns
        // ClubTierDetailsRepositoryImplementation.mapTierDetails(function, value) unchanged.
        switch (this.type) {
            case 0:
                return SimplicityDataLoaderImplementation$memberDetails$1.invoke(this.function, object);
            case 1:
                return SimplicityDataLoaderImplementation$nominatedWholesalers$1.invoke(this.function, object);
            case 2:
                return ClubBenefitDetailsViewModel.mapBenefit(this.function, object);
            case 3:
                return ClubLandingViewModel.mapViewState(this.function, object);
            case 4:
                return ClubTierDetailsRepositoryImplementation.mapTierDetails(this.function, object);
            case 5:
                return SimplicityDataLoaderImplementation.mapDetails(this.function, object);
            case 6:
                return SimplicityDataLoaderImplementation.mapResult(this.function, object);
            default:
                return SimplicityDataLoaderImplementation.mapResponse(this.function, object);
        }
    }
}
