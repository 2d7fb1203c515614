/*
 * Wraps a Function1 callback as an RxJava Consumer and routes each received value to one of
 * twenty-six static helpers, chosen by an index fixed at construction. The helpers sit in the
 * legacy jobs client, club content, catalogue, bookmarks, reward points, debug screens,
 * add-to-jobs, product details, Cognito, serialized preferences and the observable utilities.
 * Every call passes the same two things, the stored callback and the incoming value, and nothing
 * is returned. The index numbering is independent of the other dispatcher in this package: the
 * same number picks a different target here.
 */
package com.brinono.icat.appsync;

import com.brinono.icat.banners.ClubContentViewController;
import com.brinono.icat.catalogue.CatalogueViewModelImpl;
import com.brinono.icat.cataloguetab.BookmarksPresenter;
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel;
import com.brinono.icat.cataloguetab.catalogue.RewardPointsPresenter;
import com.brinono.icat.debugscreen.DebugClubContentPresenter;
import com.brinono.icat.debugscreen.DebugFragment;
import com.brinono.icat.fragments.AddItemToJobsViewModel;
import com.brinono.icat.productdetails.BrochuresAndTechnicalDataPresenter;
import com.brinono.icat.productdetails.ProductDetailsFragment;
import com.brinono.icat.productdetails.ProductImagesViewModel;
import com.brinono.icat.productdetails.ProductLandingPresenter;
import com.brinono.icat.utils.ICatCognitoDataManager;
import com.brinono.icat.utils.SerializedPreferenceWrapper;
import com.brinono.icat.utils.observables.ObservablesKt;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class AppSyncActionConsumerExtended implements Consumer {
    /**
     * Read on every call to c. Values 0 through 24 have explicit cases, and any other value,
     * negative or 25 and above, reaches the default branch.
     */
    public final /* synthetic */ int index;
    /**
     * Passed unchanged to the selected helper on every emission, so one callback may be invoked
     * many times if the upstream emits repeatedly.
     */
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ AppSyncActionConsumerExtended(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void c(Object p0) {
        int i = this.index;
        Function1 callback = this.callback;
        switch (i) {
            // Indexes 0 through 5 all go to the legacy jobs client, each to a separate helper.
            case 0:
                AppSyncLegacyJobsClientImpl.h(callback, p0);
                return;
            case 1:
                AppSyncLegacyJobsClientImpl.o(callback, p0);
                return;
            case 2:
                AppSyncLegacyJobsClientImpl.z(callback, p0);
                return;
            case 3:
                AppSyncLegacyJobsClientImpl.y(callback, p0);
                return;
            case 4:
                AppSyncLegacyJobsClientImpl.d(callback, p0);
                return;
            case 5:
                AppSyncLegacyJobsClientImpl.g(callback, p0);
                return;
            case 6:
                ClubContentViewController.c(callback, p0);
                return;
            case 7:
                CatalogueViewModelImpl.d(callback, p0);
                return;
            case 8:
                BookmarksPresenter.b(callback, p0);
                return;
            case 9:
                CatalogueProductsViewModel.g(callback, p0);
                return;
            case 10:
                RewardPointsPresenter.a(callback, p0);
                return;
            case 11:
                DebugClubContentPresenter.c(callback, p0);
                return;
            case 12:
                DebugFragment.g(callback, p0);
                return;
            case 13:
                AddItemToJobsViewModel.a(callback, p0);
                return;
            // Indexes 14, 15 and 16 each reach a different BrochuresAndTechnicalDataPresenter
            // helper, so renumbering cases changes which presenter path runs.
            case 14:
                BrochuresAndTechnicalDataPresenter.n(callback, p0);
                return;
            case 15:
                BrochuresAndTechnicalDataPresenter.c(callback, p0);
                return;
            case 16:
                BrochuresAndTechnicalDataPresenter.p(callback, p0);
                return;
            case 17:
                ProductDetailsFragment.i(callback, p0);
                return;
            case 18:
                ProductImagesViewModel.a(callback, p0);
                return;
            case 19:
                ProductLandingPresenter.e(callback, p0);
                return;
            case 20:
                ProductLandingPresenter.j(callback, p0);
                return;
            case 21:
                ProductLandingPresenter.o(callback, p0);
                return;
            case 22:
                ICatCognitoDataManager.g(callback, p0);
                return;
            case 23:
                SerializedPreferenceWrapper.b(callback, p0);
                return;
            // Case 24 and the default branch both land in ObservablesKt but call different
            // helpers: index 24 calls f, while index 25 or -1 calls r.
            case 24:
                ObservablesKt.f(callback, p0);
                return;
            default:
                ObservablesKt.r(callback, p0);
                return;
        }
    }
}
