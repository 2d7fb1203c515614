/*
 * Dagger members injector that fills the analyticsLogger and bookmarksClient fields of an
 * ICatJobsFragment from two providers. injectMembers resolves the analytics provider first and the
 * JobsClient provider second. It hands each value to a static setter that writes the field
 * directly.
 */
package com.brinono.icat.jobstab;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.jobs.JobsClient;

import dagger.MembersInjector;

public final class ICatJobsFragment_MembersInjector implements MembersInjector<ICatJobsFragment> {
    private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * Despite its name, this provider supplies a JobsClient, which ends up in the fragment's
     * bookmarksClient field.
     */
    private final javax.inject.Provider<JobsClient> bookmarksClientProvider;

    public ICatJobsFragment_MembersInjector(javax.inject.Provider<AnalyticsLogger> provider, javax.inject.Provider<JobsClient> provider2) {
        this.analyticsLoggerProvider = provider;
        this.bookmarksClientProvider = provider2;
    }

    public static MembersInjector<ICatJobsFragment> create(javax.inject.Provider<AnalyticsLogger> provider, javax.inject.Provider<JobsClient> provider2) {
        return new ICatJobsFragment_MembersInjector(provider, provider2);
    }

    /**
     * Each call pulls values from both providers again. Whether those values are new objects
     * depends on how the providers are scoped.
     */
    public void injectMembers(ICatJobsFragment iCatJobsFragment) {
        injectAnalyticsLogger(iCatJobsFragment, this.analyticsLoggerProvider.get());
        injectBookmarksClient(iCatJobsFragment, this.bookmarksClientProvider.get());
    }

    public static void injectAnalyticsLogger(ICatJobsFragment iCatJobsFragment, AnalyticsLogger analyticsLogger) {
        iCatJobsFragment.analyticsLogger = analyticsLogger;
    }

    public static void injectBookmarksClient(ICatJobsFragment iCatJobsFragment, JobsClient jobsClient) {
        iCatJobsFragment.bookmarksClient = jobsClient;
    }
}
