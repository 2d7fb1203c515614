/*
 * Wraps a Function1 callback as an RxJava Function whose apply forwards each value to one of
 * thirteen static helpers and returns their result. The helper is chosen by an index fixed in the
 * constructor. Targets span the legacy jobs client, Realm bookmarks, the debug screen's onCreate
 * lambda holder, club event details and its factory, AppModule, product-details presenters and the
 * Rx utilities.
 */
package com.brinono.icat.appsync;

import com.brinono.icat.bookmarks.RealmBookmarksClientImpl;
import com.brinono.icat.debugscreen.DebugFragment$onCreate$1;
import com.brinono.icat.eventcalendar.ClubEventDetailsViewModel;
import com.brinono.icat.eventcalendar.ClubEventDetailsViewModelFactory;
import com.brinono.icat.modules.AppModule;
import com.brinono.icat.productdetails.BrochuresAndTechnicalDataPresenter;
import com.brinono.icat.productdetails.ProductLandingPresenter;
import com.brinono.icat.utils.observables.ObservablesKt;
import com.brinono.icat.utils.observables.RxOptionExtKt;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

public final class AppSyncMapperExtended implements Function {
    /**
     * Cases cover 0 to 11, and any other value goes to RxOptionExtKt.a.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ AppSyncMapperExtended(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object p0) {
        int i = this.index;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                return AppSyncLegacyJobsClientImpl.s(callback, p0);
            case 1:
                return RealmBookmarksClientImpl.a(callback, p0);
            case 2:
                return DebugFragment$onCreate$1.a(callback, p0);
            case 3:
                return ClubEventDetailsViewModel.c(callback, p0);
            case 4:
                return ClubEventDetailsViewModelFactory.a(callback, p0);
            case 5:
                return AppModule.b(callback, p0);
            case 6:
                return BrochuresAndTechnicalDataPresenter.f(callback, p0);
            case 7:
                return BrochuresAndTechnicalDataPresenter.l(callback, p0);
            case 8:
                return ProductLandingPresenter.h(callback, p0);
            case 9:
                return ObservablesKt.p(callback, p0);
            case 10:
                return ObservablesKt.l(callback, p0);
            case 11:
                return ObservablesKt.n(callback, p0);
            // Handles index 12 and any value outside 0 to 11; index -1 also arrives here.
            default:
                return RxOptionExtKt.a(callback, p0);
        }
    }
}
