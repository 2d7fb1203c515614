package com.brinono.icat.club

import arrow.core.Option as c_2
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable as k_2

/**
 * Each property wraps its payload in a LoadingState.
 */
interface SimplicityDataLoader {
    val nominatedWholesalers: k_2<c_2<LoadingState<List<NominatedWholesaler>?>>>
    val memberDetails: k_2<c_2<LoadingState<SimplicityMemberDetailsResponse?>>>
}
