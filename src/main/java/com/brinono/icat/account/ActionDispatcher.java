/*
 * Adapts a Kotlin Function1 into an RxJava Consumer by pairing it with an integer kind that picks
 * which static helper receives the function and each emitted value. accept forwards to c, which
 * switches on kind. No other state is kept, so one class serves many call sites that differ only
 * in the kind passed at construction.
 */
package com.brinono.icat.account;

import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.catalogue.CatalogueViewModelImpl;
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel;
import com.brinono.icat.debugscreen.DebugClubContentPresenter;
import com.brinono.icat.fragments.AddItemToJobsViewModel;
import com.brinono.icat.utils.SecureKeyStorageManager;
import com.brinono.icat.utils.observables.ObservablesKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActionDispatcher implements Consumer {
    /**
     * Selects the target helper in c: values 0 to 9 each map to one helper, and any other value,
     * negative included, goes to the default branch.
     */
    public final int kind;
    public final Function1 function;

    public ActionDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Delegating here means the Consumer entry point and direct callers of c share one routing
        // switch.
        c(obj);
    }

    public final void c(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                AccountStoreImplementation.g(function, obj);
                return;
            case 1:
                AppSyncLegacyJobsClientImpl.p(function, obj);
                return;
            case 2:
                AppSyncLegacyJobsClientImpl.f(function, obj);
                return;
            case 3:
                AppSyncLegacyJobsClientImpl.c(function, obj);
                return;
            case 4:
                AppSyncLegacyJobsClientImpl.A(function, obj);
                return;
            case 5:
                CatalogueViewModelImpl.a(function, obj);
                return;
            case 6:
                CatalogueProductsViewModel.b(function, obj);
                return;
            case 7:
                DebugClubContentPresenter.b(function, obj);
                return;
            case 8:
                AddItemToJobsViewModel.b(function, obj);
                return;
            case 9:
                SecureKeyStorageManager.a(function, obj);
                return;
            default:
                ObservablesKt.g(function, obj);
                return;
        }
    }
}
