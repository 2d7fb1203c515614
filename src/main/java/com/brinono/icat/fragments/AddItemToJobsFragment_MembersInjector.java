/*
 * Dagger members injector that fills AddItemToJobsFragment's three @Inject fields from providers.
 * injectMembers asks each provider for a value on every call and writes the job client, catalogue
 * repository and analytics logger in that order. It writes the fields directly, which is why they
 * are package-private rather than private. The static per-field methods let a component set any
 * one field on its own, and create is the factory a component uses to obtain this injector.
 */
package com.brinono.icat.fragments;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.jobs.JobsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemToJobsFragment_MembersInjector implements MembersInjector<AddItemToJobsFragment> {
  private final Provider<JobsClient> jobsClientProvider;

  private final Provider<CatalogueRepository> catalogueRepositoryProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public AddItemToJobsFragment_MembersInjector(Provider<JobsClient> jobsClientProvider,
      Provider<CatalogueRepository> catalogueRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.jobsClientProvider = jobsClientProvider;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<AddItemToJobsFragment> create(
      Provider<JobsClient> jobsClientProvider, Provider<CatalogueRepository> catalogueRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AddItemToJobsFragment_MembersInjector(jobsClientProvider, catalogueRepositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(AddItemToJobsFragment instance) {
    injectJobsClient(instance, jobsClientProvider.get());
    injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectJobsClient(AddItemToJobsFragment instance, JobsClient jobsClient) {
    instance.jobsClient = jobsClient;
  }

  public static void injectCatalogueRepository(AddItemToJobsFragment instance,
      CatalogueRepository catalogueRepository) {
    instance.catalogueRepository = catalogueRepository;
  }

  public static void injectAnalyticsLogger(AddItemToJobsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
