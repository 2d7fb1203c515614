package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.club.JoinClubRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Here FirebaseRemoteConfig is com.google.firebase.remoteconfig.FirebaseRemoteConfig, the type AppModule_ProvideRemoteConfigFactory returns, not kj.e_2. The
 * repository is built from it together with the AccountStore.
 */
public final class AppModule_ProvideJoinClubRepositoryFactory implements Factory {
    private final Provider<AccountStore> accountStoreProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final AppModule module;

    public AppModule_ProvideJoinClubRepositoryFactory(AppModule module,
                                                      Provider<AccountStore> accountStoreProvider,
                                                      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.accountStoreProvider = accountStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public JoinClubRepository get() {
        return provideJoinClubRepository(module, accountStoreProvider.get(), remoteConfigProvider.get());
    }

    public static AppModule_ProvideJoinClubRepositoryFactory create(
            AppModule module, Provider<AccountStore> accountStoreProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new AppModule_ProvideJoinClubRepositoryFactory(module, accountStoreProvider, remoteConfigProvider);
    }

    /**
     * Can be called directly with an AccountStore and a FirebaseRemoteConfig in hand. The repository still passes
     * through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static JoinClubRepository provideJoinClubRepository(
            AppModule instance, AccountStore accountStore, FirebaseRemoteConfig remoteConfig) {
        JoinClubRepository repository = instance.provideJoinClubRepository(accountStore, remoteConfig);
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
