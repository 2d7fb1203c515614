/*
 * Implements an RxJava Function that returns the result of one of three static mappers, chosen by
 * type and applied to the captured Function1 and the received value.
 */
package com.brinono.icat.club;

import kotlin.jvm.functions.Function1;

// Maps a value with the mapper selected by type.
public final class MemberMapper implements io.reactivex.rxjava3.functions.Function {
    public final int type;
    public final Function1 function;

    public MemberMapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        // Types 0 and 1 name their mapper; 2 and every other int return mapWholesaler's result.
        switch (this.type) {
            case 0:
                return SimplicityDataLoaderImplementation$memberDetails$1.mapMemberResult(this.function, object);
            case 1:
                return ClubLandingViewModel.mapMemberState(this.function, object);
            default:
                return SimplicityDataLoaderImplementation.mapWholesaler(this.function, object);
        }
    }
}
