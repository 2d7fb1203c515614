/*
 * Exposes AppModule.provideRemoteConfigObservable as a Dagger factory. get() resolves a
 * BehaviorSubject of Unit and a FirebaseRemoteConfig, and the static provide method lets the
 * module combine them into an Observable of FirebaseRemoteConfig. How updates on the subject turn
 * into emissions is decided in the module, not here. This class only resolves, delegates and
 * null-checks, and it keeps no Observable between calls.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.rxjava3.core.Observable;

/**
 * Combines an io.reactivex.rxjava3.subjects.BehaviorSubject of Unit, named remoteConfigUpdatedSubject, with the com.google.firebase.remoteconfig.FirebaseRemoteConfig to yield a Observable of
 * com.google.firebase.remoteconfig.FirebaseRemoteConfig. AppModule_ProvideConfigObservableFactory takes exactly this type.
 */
public final class AppModule_ProvideRemoteConfigObservableFactory implements Factory {
    /**
     * Provider of the update signal; it is only resolved inside get(), never at construction.
     */
    private final Provider<io.reactivex.rxjava3.subjects.BehaviorSubject<Unit>> remoteConfigUpdatedSubjectProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final AppModule module;

    public AppModule_ProvideRemoteConfigObservableFactory(AppModule module,
                                                          Provider<io.reactivex.rxjava3.subjects.BehaviorSubject<Unit>> remoteConfigUpdatedSubjectProvider,
                                                          Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigUpdatedSubjectProvider = remoteConfigUpdatedSubjectProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Observable<FirebaseRemoteConfig> get() {
        // The subject is resolved before the remote config; each call resolves both again and
        // builds a new Observable through the module.
        return provideRemoteConfigObservable(module, remoteConfigUpdatedSubjectProvider.get(), remoteConfigProvider.get());
    }

    public static AppModule_ProvideRemoteConfigObservableFactory create(
            AppModule module, Provider<io.reactivex.rxjava3.subjects.BehaviorSubject<Unit>> remoteConfigUpdatedSubjectProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new AppModule_ProvideRemoteConfigObservableFactory(module, remoteConfigUpdatedSubjectProvider, remoteConfigProvider);
    }

    /**
     * The result passes through dagger.internal.Preconditions.checkNotNullFromProvides like the others.
     */
    public static Observable<FirebaseRemoteConfig> provideRemoteConfigObservable(
            AppModule instance, io.reactivex.rxjava3.subjects.BehaviorSubject<Unit> remoteConfigUpdatedSubject,
            FirebaseRemoteConfig remoteConfig) {
        Observable<FirebaseRemoteConfig> remoteConfigObservable = instance.provideRemoteConfigObservable(remoteConfigUpdatedSubject, remoteConfig);
        // A null Observable from the module fails here with NullPointerException rather than
        // reaching subscribers.
        dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfigObservable);
        return remoteConfigObservable;
    }
}
