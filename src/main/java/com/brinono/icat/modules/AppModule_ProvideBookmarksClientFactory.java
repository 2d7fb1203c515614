package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.bookmarks.BookmarksClient;

import io.realm.kotlin.Realm;

/**
 * get() is only a thin call to the static builder below, with the current Realm value.
 */
public final class AppModule_ProvideBookmarksClientFactory implements Factory {
    private final AppModule module;
    private final Provider<Realm> realmProvider;

    public AppModule_ProvideBookmarksClientFactory(AppModule appModule, Provider<Realm> provider) {
        this.module = appModule;
        this.realmProvider = provider;
    }

    public static AppModule_ProvideBookmarksClientFactory create(AppModule appModule, Provider<Realm> provider) {
        return new AppModule_ProvideBookmarksClientFactory(appModule, provider);
    }

    /**
     * Nothing is cached: every call asks the module for a BookmarksClient built on the given Realm
     * value.
     */
    public static BookmarksClient provideBookmarksClient(AppModule appModule, Realm realm) {
        BookmarksClient bookmarksClient = appModule.provideBookmarksClient(realm);
        dagger.internal.Preconditions.checkNotNullFromProvides(bookmarksClient);
        return bookmarksClient;
    }

    @Override
    public BookmarksClient get() {
        return provideBookmarksClient(this.module, this.realmProvider.get());
    }
}
