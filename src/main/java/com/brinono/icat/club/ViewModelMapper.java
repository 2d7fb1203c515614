/*
 * Implements an RxJava Function that returns what one of four static mappers gives for the
 * captured Function1 and the received value, the mapper picked by type.
 */
package com.brinono.icat.club;

import kotlin.jvm.functions.Function1;

// Maps a value with the mapper selected by type.
public final class ViewModelMapper implements io.reactivex.rxjava3.functions.Function {
    public final int type;
    public final Function1 function;

    public ViewModelMapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        // Types 0 to 2 each name a mapper; 3 and any other int, such as -1, fall to
        // mapBenefitList, whose result is returned unchanged.
        switch (this.type) {
            case 0:
                return SimplicityDataLoaderImplementation$nominatedWholesalers$1.mapWholesalers(this.function, object);
            case 1:
                return ClubBenefitDetailsViewModel.invoke(this.function, object);
            case 2:
                return ClubTierDetailsViewModel.mapTierViewState(this.function, object);
            default:
                return SimplicityDataLoaderImplementation.mapBenefitList(this.function, object);
        }
    }
}
