package com.brinono.icat.cataloguetab.catalogue;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.utils.SecureKeyStorageManager;

import zg.a_2;

/**
 * Sets the two fields shared by catalogue row fragments. Subclass injectors call the static
 * setters below rather than this injector.
 */
public final class CatalogueRowsBaseFragment_MembersInjector implements a_2<CatalogueRowsBaseFragment> {
    private final ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider;

    private final ck.a_2<AccountStore> accountStoreProvider;

    public CatalogueRowsBaseFragment_MembersInjector(
            ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            ck.a_2<AccountStore> accountStoreProvider) {
        this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    public static a_2<CatalogueRowsBaseFragment> create(
            ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider,
            ck.a_2<AccountStore> accountStoreProvider) {
        return new CatalogueRowsBaseFragment_MembersInjector(secureKeyStorageManagerProvider, accountStoreProvider);
    }

    @Override
    public void injectMembers(CatalogueRowsBaseFragment instance) {
        // Each provider is read once per injectMembers call, key storage first. Neither setter
        // depends on the other being set.
        injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
        injectAccountStore(instance, accountStoreProvider.get());
    }

    /**
     * These setters are public and static so subclass injectors can set base-class fields without
     * creating this injector.
     */
    public static void injectAccountStore(CatalogueRowsBaseFragment instance,
            AccountStore accountStore) {
        instance.accountStore = accountStore;
    }

    public static void injectSecureKeyStorageManager(CatalogueRowsBaseFragment instance,
            SecureKeyStorageManager secureKeyStorageManager) {
        instance.secureKeyStorageManager = secureKeyStorageManager;
    }
}
