/*
 * Exposes two observable streams, each emitting an optional loading state for either nominated
 * wholesalers or member details.
 */
package com.brinono.icat.club

import arrow.core.Option
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable

interface SimplicityDataLoader {
    val nominatedWholesalers: Observable<Option<LoadingState<List<NominatedWholesaler>?>>>
    val memberDetails: Observable<Option<LoadingState<SimplicityMemberDetailsResponse?>>>
}
