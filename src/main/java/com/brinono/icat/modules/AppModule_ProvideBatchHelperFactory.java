/*
 * Dagger factory that builds BatchUserProperties from a SharedPreferences and a
 * BatchUserDataEditor. get() resolves the preferences provider and then the editor provider, and
 * passes both to the static provideBatchHelper. That method delegates to AppModule and rejects
 * null.
 */
package com.brinono.icat.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.batch.android.BatchUserDataEditor;
import com.brinono.icat.utils.BatchUserProperties;

public final class AppModule_ProvideBatchHelperFactory implements Factory {
    private final Provider<BatchUserDataEditor> batchEditorProvider;
    /**
     * Typed only as SharedPreferences. Which preference store it refers to depends on the binding
     * that the component wires in, for example AppModule_ProvideBatchSharedPreferencesFactory.
     */
    private final Provider<SharedPreferences> batchSharedPreferencesProvider;
    private final AppModule module;

    public AppModule_ProvideBatchHelperFactory(AppModule appModule, Provider<SharedPreferences> provider, Provider<BatchUserDataEditor> provider2) {
        this.module = appModule;
        this.batchSharedPreferencesProvider = provider;
        this.batchEditorProvider = provider2;
    }

    public static AppModule_ProvideBatchHelperFactory create(AppModule appModule, Provider<SharedPreferences> provider, Provider<BatchUserDataEditor> provider2) {
        return new AppModule_ProvideBatchHelperFactory(appModule, provider, provider2);
    }

    @Override
    public BatchUserProperties get() {
        return provideBatchHelper(this.module, this.batchSharedPreferencesProvider.get(), this.batchEditorProvider.get());
    }

    public static BatchUserProperties provideBatchHelper(AppModule appModule, SharedPreferences sharedPreferences, BatchUserDataEditor batchUserDataEditor) {
        BatchUserProperties batchUserProperties = appModule.provideBatchHelper(sharedPreferences, batchUserDataEditor);
        // A null from the module throws NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromProvides(batchUserProperties);
        return batchUserProperties;
    }
}
