/*
 * Turns one Function1 callback into an RxJava Consumer whose behavior is fixed by an integer
 * chosen at construction. When c receives a value, the switch passes the callback and that value
 * to one of nineteen static helpers. These belong to the legacy jobs client, the Realm migration
 * manager, the catalogue, product-details, debug, jobs-tab and Cognito classes, and the observable
 * utilities. Both fields are final, so an instance routes to the same helper for its whole life;
 * another route needs a new instance.
 */
package com.brinono.icat.appsync;

import com.brinono.icat.banners.ClubContentViewController;
import com.brinono.icat.catalogue.CatalogueViewModelImpl;
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel;
import com.brinono.icat.cataloguetab.catalogue.RewardPointsPresenter;
import com.brinono.icat.debugscreen.DebugFragment;
import com.brinono.icat.jobstab.ICatJobsFragment;
import com.brinono.icat.productdetails.BrochuresAndTechnicalDataPresenter;
import com.brinono.icat.productdetails.ProductImagesViewModel;
import com.brinono.icat.productdetails.ProductLandingPresenter;
import com.brinono.icat.utils.ICatCognitoDataManager;
import com.brinono.icat.utils.observables.ObservablesKt;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class AppSyncActionConsumer implements Consumer {
    /**
     * Picks the branch in c. Values 0 through 17 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final /* synthetic */ int index;
    /**
     * Stored as given and passed unchanged as the first argument to whichever helper the index
     * selects.
     */
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ AppSyncActionConsumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void c(Object p0) {
        int i = this.index;
        Function1 callback = this.callback;
        switch (i) {
            // Indexes 0 to 3 all target the legacy jobs client, but each calls a different helper,
            // so neighbouring indexes are not interchangeable.
            case 0:
                AppSyncLegacyJobsClientImpl.k(callback, p0);
                return;
            case 1:
                AppSyncLegacyJobsClientImpl.j(callback, p0);
                return;
            case 2:
                AppSyncLegacyJobsClientImpl.v(callback, p0);
                return;
            case 3:
                AppSyncLegacyJobsClientImpl.n(callback, p0);
                return;
            case 4:
                AppSyncToRealmMigrationManager.b(callback, p0);
                return;
            case 5:
                ClubContentViewController.b(callback, p0);
                return;
            case 6:
                CatalogueViewModelImpl.c(callback, p0);
                return;
            case 7:
                CatalogueProductsViewModel.e(callback, p0);
                return;
            case 8:
                RewardPointsPresenter.b(callback, p0);
                return;
            case 9:
                DebugFragment.h(callback, p0);
                return;
            case 10:
                ICatJobsFragment.e(callback, p0);
                return;
            case 11:
                BrochuresAndTechnicalDataPresenter.b(callback, p0);
                return;
            case 12:
                BrochuresAndTechnicalDataPresenter.k(callback, p0);
                return;
            case 13:
                ProductImagesViewModel.d(callback, p0);
                return;
            case 14:
                ProductLandingPresenter.g(callback, p0);
                return;
            case 15:
                ProductLandingPresenter.k(callback, p0);
                return;
            case 16:
                ProductLandingPresenter.f(callback, p0);
                return;
            case 17:
                ICatCognitoDataManager.c(callback, p0);
                return;
            default:
                // Reached for index 18 and above, or for any negative index. Index 42, for
                // instance, ends up calling ObservablesKt.h(callback, p0).
                ObservablesKt.h(callback, p0);
                return;
        }
    }
}
