package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.eventcalendar.ClubEventListConfigRepository;

/**
 * Only a Context is needed; each get() resolves it afresh and asks the module for the repository
 * again.
 */
public final class AppModule_ProvideClubEventListConfigRepositoryFactory implements b_2 {
    private final a_2<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideClubEventListConfigRepositoryFactory(AppModule appModule, a_2<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static AppModule_ProvideClubEventListConfigRepositoryFactory create(AppModule appModule, a_2<Context> provider) {
        return new AppModule_ProvideClubEventListConfigRepositoryFactory(appModule, provider);
    }

    @Override
    public ClubEventListConfigRepository get() {
        return provideClubEventListConfigRepository(this.module, this.contextProvider.get());
    }

    /**
     * The returned object is exactly what the module produced, after it has passed through S.
     */
    public static ClubEventListConfigRepository provideClubEventListConfigRepository(AppModule appModule, Context context) {
        ClubEventListConfigRepository clubEventListConfigRepository = appModule.provideClubEventListConfigRepository(context);
        h8.a_2.S(clubEventListConfigRepository);
        return clubEventListConfigRepository;
    }
}
