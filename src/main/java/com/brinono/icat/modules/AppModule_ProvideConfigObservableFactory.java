package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.config.ICatConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.rxjava3.core.Observable;

/**
 * Turns a Observable of com.google.firebase.remoteconfig.FirebaseRemoteConfig, the type AppModule_ProvideRemoteConfigObservableFactory returns, into a
 * Observable of ICatConfig. The mapping itself lives in AppModule.
 */
public final class AppModule_ProvideConfigObservableFactory implements Factory {
    private final Provider<Observable<FirebaseRemoteConfig>> remoteConfigObservableProvider;

    private final AppModule module;

    public AppModule_ProvideConfigObservableFactory(AppModule module, Provider<Observable<FirebaseRemoteConfig>> remoteConfigObservableProvider) {
        this.module = module;
        this.remoteConfigObservableProvider = remoteConfigObservableProvider;
    }

    /**
     * The upstream Observable is fetched again on each call, and no result is kept.
     */
    @Override
    public Observable<ICatConfig> get() {
        return provideConfigObservable(module, remoteConfigObservableProvider.get());
    }

    public static AppModule_ProvideConfigObservableFactory create(
            AppModule module, Provider<Observable<FirebaseRemoteConfig>> remoteConfigObservableProvider) {
        return new AppModule_ProvideConfigObservableFactory(module, remoteConfigObservableProvider);
    }

    public static Observable<ICatConfig> provideConfigObservable(
            AppModule instance, Observable<FirebaseRemoteConfig> remoteConfigObservable) {
        Observable<ICatConfig> configObservable = instance.provideConfigObservable(remoteConfigObservable);
        dagger.internal.Preconditions.checkNotNullFromProvides(configObservable);
        return configObservable;
    }
}
