package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.bookmarks.BookmarksClient;
import com.brinono.icat.jobs.JobsClient;

public final class AppModule_ProvideAppSyncToRealmMigrationManagerFactory implements b_2 {
    private final a_2<AppSyncLegacyJobsClientImpl> appSyncJobsClientImplProvider;
    private final a_2<BookmarksClient> bookmarksClientProvider;
    private final a_2<Context> contextProvider;
    private final a_2<JobsClient> jobsClientProvider;
    private final AppModule module;

    /**
     * The constructor order is context, bookmarks, jobs, then the legacy client. create and
     * provideAppSyncToRealmMigrationManager take the same order, and distinct generic types keep a
     * mix-up from compiling.
     */
    public AppModule_ProvideAppSyncToRealmMigrationManagerFactory(AppModule appModule, a_2<Context> provider, a_2<BookmarksClient> provider2, a_2<JobsClient> provider3, a_2<AppSyncLegacyJobsClientImpl> provider4) {
        this.module = appModule;
        this.contextProvider = provider;
        this.bookmarksClientProvider = provider2;
        this.jobsClientProvider = provider3;
        this.appSyncJobsClientImplProvider = provider4;
    }

    public static AppModule_ProvideAppSyncToRealmMigrationManagerFactory create(AppModule appModule, a_2<Context> provider, a_2<BookmarksClient> provider2, a_2<JobsClient> provider3, a_2<AppSyncLegacyJobsClientImpl> provider4) {
        return new AppModule_ProvideAppSyncToRealmMigrationManagerFactory(appModule, provider, provider2, provider3, provider4);
    }

    @Override
    public AppSyncToRealmMigrationManager get() {
        // Providers resolve left to right: the Context is fetched first and the AppSync client
        // last. All four are fetched on every get().
        return provideAppSyncToRealmMigrationManager(this.module, this.contextProvider.get(), this.bookmarksClientProvider.get(), this.jobsClientProvider.get(), this.appSyncJobsClientImplProvider.get());
    }

    /**
     * Nothing is cached; each call asks the module for the manager anew.
     */
    public static AppSyncToRealmMigrationManager provideAppSyncToRealmMigrationManager(AppModule appModule, Context context, BookmarksClient bookmarksClient, JobsClient jobsClient, AppSyncLegacyJobsClientImpl appSyncLegacyJobsClientImpl) {
        AppSyncToRealmMigrationManager migrationManager = appModule.provideAppSyncToRealmMigrationManager(context, bookmarksClient, jobsClient, appSyncLegacyJobsClientImpl);
        h8.a_2.S(migrationManager);
        return migrationManager;
    }
}
