/*
 * Dagger factory that produces an AppSyncLegacyJobsClientImpl from a Context and an
 * ICatCognitoDataManager. get() resolves the Context provider first and the Cognito data manager
 * provider second, then hands both to the static provideAppSyncClient. That method delegates
 * construction to AppModule and rejects a null result before returning it.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.utils.ICatCognitoDataManager;

public final class AppModule_ProvideAppSyncClientFactory implements Factory {
    private final Provider<ICatCognitoDataManager> cognitoDataManagerProvider;
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideAppSyncClientFactory(AppModule appModule, Provider<Context> provider, Provider<ICatCognitoDataManager> provider2) {
        this.module = appModule;
        this.contextProvider = provider;
        this.cognitoDataManagerProvider = provider2;
    }

    public static AppModule_ProvideAppSyncClientFactory create(AppModule appModule, Provider<Context> provider, Provider<ICatCognitoDataManager> provider2) {
        return new AppModule_ProvideAppSyncClientFactory(appModule, provider, provider2);
    }

    @Override
    public AppSyncLegacyJobsClientImpl get() {
        return provideAppSyncClient(this.module, this.contextProvider.get(), this.cognitoDataManagerProvider.get());
    }

    /**
     * Callers that already hold both arguments can use this static method directly and skip the
     * providers.
     */
    public static AppSyncLegacyJobsClientImpl provideAppSyncClient(AppModule appModule, Context context, ICatCognitoDataManager iCatCognitoDataManager) {
        AppSyncLegacyJobsClientImpl appSyncLegacyJobsClientImpl = appModule.provideAppSyncClient(context, iCatCognitoDataManager);
        // A null from the module raises NullPointerException here instead of being injected into a
        // dependent.
        dagger.internal.Preconditions.checkNotNullFromProvides(appSyncLegacyJobsClientImpl);
        return appSyncLegacyJobsClientImpl;
    }
}
