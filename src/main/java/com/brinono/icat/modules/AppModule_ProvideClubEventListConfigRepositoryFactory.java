/*
 * Dagger factory that builds a ClubEventListConfigRepository from a Context. get() resolves the
 * Context provider and calls the static provideClubEventListConfigRepository. That method asks
 * AppModule for the repository and throws NullPointerException if the result is null.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.eventcalendar.ClubEventListConfigRepository;

public final class AppModule_ProvideClubEventListConfigRepositoryFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideClubEventListConfigRepositoryFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static AppModule_ProvideClubEventListConfigRepositoryFactory create(AppModule appModule, Provider<Context> provider) {
        return new AppModule_ProvideClubEventListConfigRepositoryFactory(appModule, provider);
    }

    @Override
    public ClubEventListConfigRepository get() {
        // No instance is held here, so each get() returns whatever the module produces on that
        // call. Any single-instance behavior has to come from component scoping.
        return provideClubEventListConfigRepository(this.module, this.contextProvider.get());
    }

    public static ClubEventListConfigRepository provideClubEventListConfigRepository(AppModule appModule, Context context) {
        ClubEventListConfigRepository clubEventListConfigRepository = appModule.provideClubEventListConfigRepository(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(clubEventListConfigRepository);
        return clubEventListConfigRepository;
    }
}
