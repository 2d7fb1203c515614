/*
 * Declares the single source callers observe for the current list of banners.
 */
package com.brinono.icat.banners

import io.reactivex.rxjava3.core.Observable

interface ClubBannersRepository {

    fun observeBanners(): Observable<List<BannerItem>>
}
