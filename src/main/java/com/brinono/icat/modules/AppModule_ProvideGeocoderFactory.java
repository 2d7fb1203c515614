package com.brinono.icat.modules;

import android.content.Context;
import android.location.Geocoder;

import bh.b_2;

import ck.a_2;

/**
 * The Geocoder is built from the Context alone. It receives whatever Context the contextProvider
 * yields at the moment get() runs.
 */
public final class AppModule_ProvideGeocoderFactory implements b_2 {
    private final a_2<Context> contextProvider;

    private final AppModule module;

    public AppModule_ProvideGeocoderFactory(AppModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Geocoder get() {
        return provideGeocoder(module, contextProvider.get());
    }

    public static AppModule_ProvideGeocoderFactory create(AppModule module, a_2<Context> contextProvider) {
        return new AppModule_ProvideGeocoderFactory(module, contextProvider);
    }

    public static Geocoder provideGeocoder(AppModule instance, Context context) {
        Geocoder geocoder = instance.provideGeocoder(context);
        h8.a_2.S(geocoder);
        return geocoder;
    }
}
