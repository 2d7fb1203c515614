/*
 * Routes RxJava Function calls to one of fifteen static mapping helpers chosen by an integer kind.
 * Each helper receives the stored Function1 and the input, and its result is returned. The class
 * also serves as a Predicate, but test does not consult kind: every instance delegates to
 * ClubEventDetailsViewModel.d with its function.
 */
package com.brinono.icat.account;

import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.banners.ClubContentViewController;
import com.brinono.icat.banners.JoinClubViewModel;
import com.brinono.icat.catalogue.CatalogueRepositoryImpl;
import com.brinono.icat.cataloguetab.BookmarksPresenter;
import com.brinono.icat.eventcalendar.ClubEventDetailsViewModel;
import com.brinono.icat.eventcalendar.ClubEventListViewModelImpl;
import com.brinono.icat.modules.AppModule;
import com.brinono.icat.utils.SerializedPreferenceWrapper;
import com.brinono.icat.utils.observables.ObservablesKt;
import com.brinono.icat.utils.observables.RxOptionExtKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class FunctionDispatcher implements Function, Predicate {
    /**
     * Fixed at construction; only apply reads it.
     */
    public final int kind;
    public final Function1 function;

    public FunctionDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return AccountStoreImplementation.f(function, o);
            case 1:
                return AccountViewModel.b(function, o);
            case 2:
                return AuthentModuleAuthenticationManager.b(function, o);
            case 3:
                return AppSyncLegacyJobsClientImpl.w(function, o);
            case 4:
                return AppSyncLegacyJobsClientImpl.B(function, o);
            case 5:
                return ClubContentViewController.a(function, o);
            case 6:
                return JoinClubViewModel.a(function, o);
            case 7:
                return CatalogueRepositoryImpl.c(function, o);
            case 8:
                return BookmarksPresenter.d(function, o);
            case 10:
                return ClubEventListViewModelImpl.c(function, o);
            case 11:
                return AppModule.a(function, o);
            case 12:
                return SerializedPreferenceWrapper.c(function, o);
            case 13:
                return ObservablesKt.q(function, o);
            case 14:
                return ObservablesKt.i(function, o);
            // Kind 9 is listed out of order but shares the default branch, so 9, any value above
            // 14 and any negative kind all return RxOptionExtKt.c.
            case 9:
            default:
                return RxOptionExtKt.c(function, o);
        }
    }

    @Override
    public final boolean test(Object o) {
        // Uses only the function field, so two instances with different kinds but the same
        // function give identical test results.
        return ClubEventDetailsViewModel.d(function, o);
    }
}
