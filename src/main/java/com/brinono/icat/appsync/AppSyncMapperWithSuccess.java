/*
 * Serves two roles with one object. As an RxJava Function, apply maps each value through a static
 * helper chosen by the stored index and returns its result. As an f_2, onSuccess always forwards
 * to ICatLocationManager.g with the same callback. The index affects only apply, so one instance
 * can be handed to both kinds of caller.
 */
package com.brinono.icat.appsync;

import com.brinono.icat.catalogue.CatalogueRepositoryImpl;
import com.brinono.icat.cataloguetab.BookmarksPresenter;
import com.brinono.icat.jobstab.ICatJobsPresenter;
import com.brinono.icat.productdetails.BrochuresAndTechnicalDataPresenter;
import com.brinono.icat.productdetails.ProductImagesViewModel;
import com.brinono.icat.productdetails.ProductLandingPresenter;
import com.brinono.icat.utils.ICatLocationManager;
import com.brinono.icat.utils.SecureKeyStorageManager;
import com.brinono.icat.utils.observables.ObservablesKt;
import com.brinono.icat.utils.observables.RxOptionExtKt;
import com.brinono.icat.utils.observables.SharedPreferencesEnumObservable;

import kotlin.jvm.functions.Function1;
import app.tasks.f_2;
import io.reactivex.rxjava3.functions.Function;

public final class AppSyncMapperWithSuccess implements Function, f_2 {
    /**
     * Only apply reads this, and onSuccess ignores it.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ AppSyncMapperWithSuccess(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object p0) {
        int i = this.index;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                return AppSyncLegacyJobsClientImpl.i(callback, p0);
            case 1:
                return AppSyncLegacyJobsClientImpl.m(callback, p0);
            case 2:
                return CatalogueRepositoryImpl.b(callback, p0);
            case 3:
                return BookmarksPresenter.a(callback, p0);
            case 4:
                return ICatJobsPresenter.c(callback, p0);
            case 5:
                return BrochuresAndTechnicalDataPresenter.h(callback, p0);
            case 6:
                return ProductImagesViewModel.c(callback, p0);
            case 7:
                return ProductLandingPresenter.m(callback, p0);
            case 8:
                return ProductLandingPresenter.p(callback, p0);
            // Indexes 10 to 15 continue the numbering after the gap at 9.
            case 10:
                return ICatLocationManager.c(callback, p0);
            case 11:
                return SecureKeyStorageManager.b(callback, p0);
            case 12:
                return ObservablesKt.j(callback, p0);
            case 13:
                return ObservablesKt.b(callback, p0);
            case 14:
                return ObservablesKt.o(callback, p0);
            case 15:
                return RxOptionExtKt.b(callback, p0);
            default:
                return SharedPreferencesEnumObservable.a(callback, p0);
        }
    }

    @Override // w8.f_2
    public final void onSuccess(Object p0) {
        ICatLocationManager.g(this.callback, p0);
    }
}
