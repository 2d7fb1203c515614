package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.utils.ICatCognitoDataManager;

/**
 * Each get() builds through the module again. Any sharing of one client must come from the module,
 * not from this factory.
 */
public final class AppModule_ProvideAppSyncClientFactory implements b_2 {
    private final a_2<ICatCognitoDataManager> cognitoDataManagerProvider;
    private final a_2<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideAppSyncClientFactory(AppModule appModule, a_2<Context> provider, a_2<ICatCognitoDataManager> provider2) {
        this.module = appModule;
        this.contextProvider = provider;
        this.cognitoDataManagerProvider = provider2;
    }

    public static AppModule_ProvideAppSyncClientFactory create(AppModule appModule, a_2<Context> provider, a_2<ICatCognitoDataManager> provider2) {
        return new AppModule_ProvideAppSyncClientFactory(appModule, provider, provider2);
    }

    @Override
    public AppSyncLegacyJobsClientImpl get() {
        // Context is obtained before the Cognito data manager, and both are ready before the
        // module runs.
        return provideAppSyncClient(this.module, this.contextProvider.get(), this.cognitoDataManagerProvider.get());
    }

    /**
     * Callers that already have a Context and a data manager can use this static form directly.
     */
    public static AppSyncLegacyJobsClientImpl provideAppSyncClient(AppModule appModule, Context context, ICatCognitoDataManager iCatCognitoDataManager) {
        AppSyncLegacyJobsClientImpl appSyncLegacyJobsClientImpl = appModule.provideAppSyncClient(context, iCatCognitoDataManager);
        h8.a_2.S(appSyncLegacyJobsClientImpl);
        return appSyncLegacyJobsClientImpl;
    }
}
