package com.brinono.icat.jobstab;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.jobs.JobsClient;

import zg.a_2;

/**
 * Writes the fragment's fields directly, so analyticsLogger and bookmarksClient must stay
 * non-private and visible within this package.
 */
public final class ICatJobsFragment_MembersInjector implements a_2<ICatJobsFragment> {
    private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * Despite its name, this provider supplies a JobsClient, matching the type of the fragment's
     * bookmarksClient field.
     */
    private final ck.a_2<JobsClient> bookmarksClientProvider;

    public ICatJobsFragment_MembersInjector(ck.a_2<AnalyticsLogger> provider, ck.a_2<JobsClient> provider2) {
        this.analyticsLoggerProvider = provider;
        this.bookmarksClientProvider = provider2;
    }

    public static a_2<ICatJobsFragment> create(ck.a_2<AnalyticsLogger> provider, ck.a_2<JobsClient> provider2) {
        return new ICatJobsFragment_MembersInjector(provider, provider2);
    }

    /**
     * Each call takes a fresh get() from both providers, and the logger is assigned before the
     * client.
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
