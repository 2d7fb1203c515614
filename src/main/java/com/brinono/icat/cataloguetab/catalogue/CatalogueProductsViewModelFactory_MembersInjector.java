/*
 * Dagger member injector that fills the application context field of an already constructed
 * view-model factory. create wraps a context provider. injectMembers pulls one value from it and
 * hands that value to the static setter.
 */
package com.brinono.icat.cataloguetab.catalogue;

import android.content.Context;

import dagger.MembersInjector;

public final class CatalogueProductsViewModelFactory_MembersInjector implements MembersInjector<CatalogueProductsViewModelFactory> {
    private final javax.inject.Provider<Context> applicationContextProvider;

    public CatalogueProductsViewModelFactory_MembersInjector(
            javax.inject.Provider<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    public static MembersInjector<CatalogueProductsViewModelFactory> create(
            javax.inject.Provider<Context> applicationContextProvider) {
        return new CatalogueProductsViewModelFactory_MembersInjector(applicationContextProvider);
    }

    @Override
    public void injectMembers(CatalogueProductsViewModelFactory instance) {
        // The provider is queried on each injectMembers call, so each injected instance receives
        // whatever the provider returns at that moment.
        injectApplicationContext(instance, applicationContextProvider.get());
    }

    /**
     * Writes the field directly, so the field must not be private and must be visible from this
     * package.
     */
    public static void injectApplicationContext(CatalogueProductsViewModelFactory instance,
            Context applicationContext) {
        instance.applicationContext = applicationContext;
    }
}
