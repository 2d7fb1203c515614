package com.brinono.icat.banners

import reactive.Observable

interface ClubBannersRepository {

    /**
     * Each emission is a complete list of banners.
     */
    fun observeBanners(): Observable<List<BannerItem>>
}
