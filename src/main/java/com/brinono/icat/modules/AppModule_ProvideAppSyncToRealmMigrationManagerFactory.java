/*
 * Dagger factory that assembles an AppSyncToRealmMigrationManager from a Context, a
 * BookmarksClient, a JobsClient and the legacy AppSyncLegacyJobsClientImpl. get() resolves the
 * four providers in that order and passes their values to the static
 * provideAppSyncToRealmMigrationManager. That method delegates to AppModule and throws if the
 * module returns null. No instance is kept between calls.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.bookmarks.BookmarksClient;
import com.brinono.icat.jobs.JobsClient;

public final class AppModule_ProvideAppSyncToRealmMigrationManagerFactory implements Factory {
    /**
     * Supplies the legacy AppSync client that the migration manager receives along with the
     * bookmarks and jobs clients.
     */
    private final Provider<AppSyncLegacyJobsClientImpl> appSyncJobsClientImplProvider;
    private final Provider<BookmarksClient> bookmarksClientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<JobsClient> jobsClientProvider;
    private final AppModule module;

    public AppModule_ProvideAppSyncToRealmMigrationManagerFactory(AppModule appModule, Provider<Context> provider, Provider<BookmarksClient> provider2, Provider<JobsClient> provider3, Provider<AppSyncLegacyJobsClientImpl> provider4) {
        this.module = appModule;
        this.contextProvider = provider;
        this.bookmarksClientProvider = provider2;
        this.jobsClientProvider = provider3;
        this.appSyncJobsClientImplProvider = provider4;
    }

    public static AppModule_ProvideAppSyncToRealmMigrationManagerFactory create(AppModule appModule, Provider<Context> provider, Provider<BookmarksClient> provider2, Provider<JobsClient> provider3, Provider<AppSyncLegacyJobsClientImpl> provider4) {
        return new AppModule_ProvideAppSyncToRealmMigrationManagerFactory(appModule, provider, provider2, provider3, provider4);
    }

    @Override
    public AppSyncToRealmMigrationManager get() {
        // Providers are resolved left to right, so a provider that throws ends the call before any
        // later provider is touched.
        return provideAppSyncToRealmMigrationManager(this.module, this.contextProvider.get(), this.bookmarksClientProvider.get(), this.jobsClientProvider.get(), this.appSyncJobsClientImplProvider.get());
    }

    public static AppSyncToRealmMigrationManager provideAppSyncToRealmMigrationManager(AppModule appModule, Context context, BookmarksClient bookmarksClient, JobsClient jobsClient, AppSyncLegacyJobsClientImpl appSyncLegacyJobsClientImpl) {
        AppSyncToRealmMigrationManager migrationManager = appModule.provideAppSyncToRealmMigrationManager(context, bookmarksClient, jobsClient, appSyncLegacyJobsClientImpl);
        // Throws NullPointerException when the module yields null, so a missing manager fails at
        // injection time and not at first use.
        dagger.internal.Preconditions.checkNotNullFromProvides(migrationManager);
        return migrationManager;
    }
}
