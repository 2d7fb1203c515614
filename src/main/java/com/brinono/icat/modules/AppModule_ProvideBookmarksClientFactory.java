package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.bookmarks.BookmarksClient;

import kj.e_2;

/**
 * get() is only a thin call to the static builder below, with the current e_2 value.
 */
public final class AppModule_ProvideBookmarksClientFactory implements b_2 {
    private final AppModule module;
    private final a_2<e_2> realmProvider;

    public AppModule_ProvideBookmarksClientFactory(AppModule appModule, a_2<e_2> provider) {
        this.module = appModule;
        this.realmProvider = provider;
    }

    public static AppModule_ProvideBookmarksClientFactory create(AppModule appModule, a_2<e_2> provider) {
        return new AppModule_ProvideBookmarksClientFactory(appModule, provider);
    }

    /**
     * Nothing is cached: every call asks the module for a BookmarksClient built on the given e_2
     * value.
     */
    public static BookmarksClient provideBookmarksClient(AppModule appModule, e_2 realm) {
        BookmarksClient bookmarksClient = appModule.provideBookmarksClient(realm);
        h8.a_2.S(bookmarksClient);
        return bookmarksClient;
    }

    @Override
    public BookmarksClient get() {
        return provideBookmarksClient(this.module, this.realmProvider.get());
    }
}
