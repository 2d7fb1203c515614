/*
 * Dagger factory with no provider inputs. get() asks AppModule for a BatchUserDataEditor, and the
 * static provideBatchEditor throws NullPointerException if the module returns null.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import com.batch.android.BatchUserDataEditor;

import dagger.internal.Preconditions;

public final class AppModule_ProvideBatchEditorFactory implements Factory {
    private final AppModule module;

    public AppModule_ProvideBatchEditorFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static AppModule_ProvideBatchEditorFactory create(AppModule appModule) {
        return new AppModule_ProvideBatchEditorFactory(appModule);
    }

    @Override
    public BatchUserDataEditor get() {
        return provideBatchEditor(this.module);
    }

    public static BatchUserDataEditor provideBatchEditor(AppModule appModule) {
        // The module is called on every get(), so whether editors are shared depends entirely on
        // the module and on component scoping.
        BatchUserDataEditor batchUserDataEditor = appModule.provideBatchEditor();
        Preconditions.checkNotNullFromProvides(batchUserDataEditor);
        return batchUserDataEditor;
    }
}
