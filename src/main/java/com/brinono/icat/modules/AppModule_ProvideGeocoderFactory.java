/*
 * Exposes AppModule.provideGeocoder as a Dagger factory. Each get() resolves a Context and has the
 * module build an android.location.Geocoder from it. The result is null-checked before it is
 * returned.
 */
package com.brinono.icat.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideGeocoderFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final AppModule module;

    public AppModule_ProvideGeocoderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Geocoder get() {
        return provideGeocoder(module, contextProvider.get());
    }

    public static AppModule_ProvideGeocoderFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideGeocoderFactory(module, contextProvider);
    }

    public static Geocoder provideGeocoder(AppModule instance, Context context) {
        Geocoder geocoder = instance.provideGeocoder(context);
        // A null Geocoder from the module fails here with NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(geocoder);
        return geocoder;
    }
}
