/*
 * Dagger member injector for the subcategory-products fragment. It keeps four providers and writes
 * their values into fields of an existing instance. The two inherited fields go through the rows
 * base fragment injector's static setters. The analytics logger and catalogue repository are then
 * set by this class's own setters, and every provider is read once per injectMembers call.
 */
package com.brinono.icat.cataloguetab.catalogue;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.utils.SecureKeyStorageManager;

import dagger.MembersInjector;

public final class CatalogueSubcategoryProductsFragment_MembersInjector implements MembersInjector<CatalogueSubcategoryProductsFragment> {
    private final javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

    private final javax.inject.Provider<AccountStore> accountStoreProvider;

    private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Source of the repository the fragment reads catalogue data from; the fragment gets a fresh
     * get() result per injection.
     */
    private final javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider;

    public CatalogueSubcategoryProductsFragment_MembersInjector(
            javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
            javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider) {
        this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    }

    public static MembersInjector<CatalogueSubcategoryProductsFragment> create(
            javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
            javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider) {
        // Providers are forwarded in constructor order, which must match the order of the fields
        // being assigned.
        return new CatalogueSubcategoryProductsFragment_MembersInjector(secureKeyStorageManagerProvider, accountStoreProvider, analyticsLoggerProvider, catalogueRepositoryProvider);
    }

    @Override
    public void injectMembers(CatalogueSubcategoryProductsFragment instance) {
        // Reuses the base injector so the inherited key-storage and account-store fields are
        // filled the same way as for other subclasses.
        CatalogueRowsBaseFragment_MembersInjector.injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
        CatalogueRowsBaseFragment_MembersInjector.injectAccountStore(instance, accountStoreProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        // Repository is assigned last, after the logger; nothing here depends on that order beyond
        // each provider being read once.
        injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
    }

    public static void injectAnalyticsLogger(CatalogueSubcategoryProductsFragment instance,
            AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    /**
     * Writes the field directly, so it must stay non-private and visible from this package.
     */
    public static void injectCatalogueRepository(CatalogueSubcategoryProductsFragment instance,
            CatalogueRepository catalogueRepository) {
        instance.catalogueRepository = catalogueRepository;
    }
}
