/*
 * Declares observable streams of club banners, events and benefits, where each emission is a
 * complete list.
 */
package com.brinono.icat.club

import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.eventcalendar.ClubEvent
import io.reactivex.rxjava3.core.Observable

interface FirestoreRepository {
  fun observeBanners(): Observable<List<BannerItem>>
  fun observeEvents(): Observable<List<ClubEvent>>
  fun observeBenefits(): Observable<List<BenefitItem>>
}
