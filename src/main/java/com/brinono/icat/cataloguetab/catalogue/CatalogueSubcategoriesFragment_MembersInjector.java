/*
 * Dagger member injector for the subcategories fragment, holding four providers. injectMembers
 * first fills the two fields inherited from the rows base fragment through that base injector's
 * static setters. It then sets the analytics logger and the view-model factory declared on this
 * fragment. Each provider is read once per injection, and the instance must already exist because
 * this only writes fields.
 */
package com.brinono.icat.cataloguetab.catalogue;

import androidx.lifecycle.ViewModelProvider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.utils.SecureKeyStorageManager;

import dagger.MembersInjector;

public final class CatalogueSubcategoriesFragment_MembersInjector implements MembersInjector<CatalogueSubcategoriesFragment> {
    private final javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

    private final javax.inject.Provider<AccountStore> accountStoreProvider;

    private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Supplies the factory that the fragment uses to obtain its view models; the generic
     * ViewModelProvider.Factory type means any factory implementation bound to it is accepted.
     */
    private final javax.inject.Provider<ViewModelProvider.Factory> catalogueViewModelFactoryProvider;

    public CatalogueSubcategoriesFragment_MembersInjector(
            javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
            javax.inject.Provider<ViewModelProvider.Factory> catalogueViewModelFactoryProvider) {
        this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.catalogueViewModelFactoryProvider = catalogueViewModelFactoryProvider;
    }

    /**
     * Argument order matters: the four providers are passed positionally to the constructor, so
     * swapping two of the same shape would not be caught at compile time only if their types
     * matched.
     */
    public static MembersInjector<CatalogueSubcategoriesFragment> create(
            javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
            javax.inject.Provider<ViewModelProvider.Factory> catalogueViewModelFactoryProvider) {
        return new CatalogueSubcategoriesFragment_MembersInjector(secureKeyStorageManagerProvider, accountStoreProvider, analyticsLoggerProvider, catalogueViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CatalogueSubcategoriesFragment instance) {
        // Inherited fields are set through the base injector so that the base class's assignment
        // logic lives in one place and runs before this class's own fields.
        CatalogueRowsBaseFragment_MembersInjector.injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
        CatalogueRowsBaseFragment_MembersInjector.injectAccountStore(instance, accountStoreProvider.get());
        // Subclass-specific fields come last; if a new base-class dependency is added, a matching
        // line must be added above for both subclass injectors.
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectCatalogueViewModelFactory(instance, catalogueViewModelFactoryProvider.get());
    }

    public static void injectAnalyticsLogger(CatalogueSubcategoriesFragment instance,
            AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    /**
     * Assigns the factory directly without validation; the field must be non-private and reachable
     * from this package.
     */
    public static void injectCatalogueViewModelFactory(CatalogueSubcategoriesFragment instance,
            ViewModelProvider.Factory catalogueViewModelFactory) {
        instance.catalogueViewModelFactory = catalogueViewModelFactory;
    }
}
