package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.config.ICatConfig;

import mc.e_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Turns a Observable of mc.e_2, the type AppModule_ProvideRemoteConfigObservableFactory returns, into a
 * Observable of ICatConfig. The mapping itself lives in AppModule.
 */
public final class AppModule_ProvideConfigObservableFactory implements Factory {
    private final Provider<Observable<e_2>> remoteConfigObservableProvider;

    private final AppModule module;

    public AppModule_ProvideConfigObservableFactory(AppModule module, Provider<Observable<e_2>> remoteConfigObservableProvider) {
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
            AppModule module, Provider<Observable<e_2>> remoteConfigObservableProvider) {
        return new AppModule_ProvideConfigObservableFactory(module, remoteConfigObservableProvider);
    }

    public static Observable<ICatConfig> provideConfigObservable(
            AppModule instance, Observable<e_2> remoteConfigObservable) {
        Observable<ICatConfig> configObservable = instance.provideConfigObservable(remoteConfigObservable);
        dagger.internal.Preconditions.checkNotNullFromProvides(configObservable);
        return configObservable;
    }
}
