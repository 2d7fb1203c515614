package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.bookmarks.BookmarksClient;

import kj.e_2;

/**
 * get() is only a thin call to the static builder below, with the current e_2 value.
 */
public final class AppModule_ProvideBookmarksClientFactory implements Factory {
    private final AppModule module;
    private final Provider<e_2> realmProvider;

    public AppModule_ProvideBookmarksClientFactory(AppModule appModule, Provider<e_2> provider) {
        this.module = appModule;
        this.realmProvider = provider;
    }

    public static AppModule_ProvideBookmarksClientFactory create(AppModule appModule, Provider<e_2> provider) {
        return new AppModule_ProvideBookmarksClientFactory(appModule, provider);
    }

    /**
     * Nothing is cached: every call asks the module for a BookmarksClient built on the given e_2
     * value.
     */
    public static BookmarksClient provideBookmarksClient(AppModule appModule, e_2 realm) {
        BookmarksClient bookmarksClient = appModule.provideBookmarksClient(realm);
        dagger.internal.Preconditions.checkNotNullFromProvides(bookmarksClient);
        return bookmarksClient;
    }

    @Override
    public BookmarksClient get() {
        return provideBookmarksClient(this.module, this.realmProvider.get());
    }
}
