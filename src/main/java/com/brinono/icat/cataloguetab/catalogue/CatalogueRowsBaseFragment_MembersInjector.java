/*
 * Dagger member injector for the shared base fragment: it sets the secure key storage manager and
 * the account store on an existing instance. Its two static setters are public so that the
 * injectors of subclasses can fill these inherited fields too. The subcategories and
 * subcategory-products injectors call them before setting their own fields.
 */
package com.brinono.icat.cataloguetab.catalogue;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.utils.SecureKeyStorageManager;

import dagger.MembersInjector;

public final class CatalogueRowsBaseFragment_MembersInjector implements MembersInjector<CatalogueRowsBaseFragment> {
    private final javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

    private final javax.inject.Provider<AccountStore> accountStoreProvider;

    public CatalogueRowsBaseFragment_MembersInjector(
            javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider) {
        this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    public static MembersInjector<CatalogueRowsBaseFragment> create(
            javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider) {
        return new CatalogueRowsBaseFragment_MembersInjector(secureKeyStorageManagerProvider, accountStoreProvider);
    }

    @Override
    public void injectMembers(CatalogueRowsBaseFragment instance) {
        // Key storage is assigned before the account store; each provider is read once per call.
        injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
        injectAccountStore(instance, accountStoreProvider.get());
    }

    /**
     * Called by the subclass injectors as well as by injectMembers. It assigns the field without
     * any check, so a null from the provider is stored as is.
     */
    public static void injectAccountStore(CatalogueRowsBaseFragment instance,
            AccountStore accountStore) {
        instance.accountStore = accountStore;
    }

    /**
     * Also called directly by the subclass injectors for their inherited field.
     */
    public static void injectSecureKeyStorageManager(CatalogueRowsBaseFragment instance,
            SecureKeyStorageManager secureKeyStorageManager) {
        instance.secureKeyStorageManager = secureKeyStorageManager;
    }
}
