package com.brinono.icat.cataloguetab.catalogue;

import android.content.Context;

import zg.a_2;

/**
 * Fills the applicationContext field of an already constructed factory. The value comes from the
 * provider at injection time.
 */
public final class CatalogueProductsViewModelFactory_MembersInjector implements a_2<CatalogueProductsViewModelFactory> {
    private final ck.a_2<Context> applicationContextProvider;

    public CatalogueProductsViewModelFactory_MembersInjector(
            ck.a_2<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    public static a_2<CatalogueProductsViewModelFactory> create(
            ck.a_2<Context> applicationContextProvider) {
        return new CatalogueProductsViewModelFactory_MembersInjector(applicationContextProvider);
    }

    @Override
    public void injectMembers(CatalogueProductsViewModelFactory instance) {
        // The provider is read on every call, so each injected instance gets whatever get()
        // returns then.
        injectApplicationContext(instance, applicationContextProvider.get());
    }

    public static void injectApplicationContext(CatalogueProductsViewModelFactory instance,
            Context applicationContext) {
        instance.applicationContext = applicationContext;
    }
}
