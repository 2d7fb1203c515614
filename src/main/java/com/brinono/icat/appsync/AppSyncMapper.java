/*
 * Adapts a Function1 callback into an RxJava Function that maps each upstream value through one of
 * seventeen static helpers, chosen by a fixed index. apply returns exactly what the selected
 * helper returns, unchanged. The mapped value therefore flows on downstream in the stream that
 * installed this mapper. Targets include the legacy jobs client, Realm bookmark and job clients,
 * the catalogue repository, presenters, Cognito, serialized preferences and the Rx utility files.
 */
package com.brinono.icat.appsync;

import com.brinono.icat.bookmarks.RealmBookmarksClientImpl;
import com.brinono.icat.catalogue.CatalogueRepositoryImpl;
import com.brinono.icat.cataloguetab.BookmarksPresenter;
import com.brinono.icat.debugscreen.DebugClubContentPresenter;
import com.brinono.icat.jobs.RealmJobsClientImpl;
import com.brinono.icat.productdetails.BrochuresAndTechnicalDataPresenter;
import com.brinono.icat.productdetails.ProductLandingPresenter;
import com.brinono.icat.utils.ICatCognitoDataManager;
import com.brinono.icat.utils.SerializedPreferenceWrapper;
import com.brinono.icat.utils.observables.ObservablesKt;
import com.brinono.icat.utils.observables.RxOptionExtKt;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

public final class AppSyncMapper implements Function {
    /**
     * Values 0 to 15 select explicit cases, and any other value uses the default branch,
     * RxOptionExtKt.d.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ AppSyncMapper(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object p0) {
        int i = this.index;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                return AppSyncLegacyJobsClientImpl.u(callback, p0);
            case 1:
                return AppSyncLegacyJobsClientImpl.b(callback, p0);
            case 2:
                return RealmBookmarksClientImpl.b(callback, p0);
            case 3:
                return CatalogueRepositoryImpl.a(callback, p0);
            case 4:
                return BookmarksPresenter.c(callback, p0);
            case 5:
                return DebugClubContentPresenter.a(callback, p0);
            case 6:
                return RealmJobsClientImpl.b(callback, p0);
            case 7:
                // Indexes 7, 8 and 9 reach three separate BrochuresAndTechnicalDataPresenter
                // helpers.
                return BrochuresAndTechnicalDataPresenter.a(callback, p0);
            case 8:
                return BrochuresAndTechnicalDataPresenter.j(callback, p0);
            case 9:
                return BrochuresAndTechnicalDataPresenter.s(callback, p0);
            case 10:
                return ProductLandingPresenter.l(callback, p0);
            case 11:
                return ICatCognitoDataManager.a(callback, p0);
            case 12:
                return SerializedPreferenceWrapper.a(callback, p0);
            case 13:
                return ObservablesKt.d(callback, p0);
            case 14:
                return ObservablesKt.c(callback, p0);
            case 15:
                return ObservablesKt.k(callback, p0);
            default:
                // Used for index 16 and above, and for negative indexes.
                return RxOptionExtKt.d(callback, p0);
        }
    }
}
