/*
 * Adapts RxJava Consumer callbacks to static handlers on the product presenters and the document
 * filter sheet. Each handler gets the stored Kotlin Function1 plus the emitted item. accept
 * delegates to c, where a switch on the branch number fixed at construction picks the handler, so
 * one class serves eight different subscriptions.
 */
package com.brinono.icat.productdetails;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Shared consumer for several lambdas; branch selects which one runs.
public final class ProductDetailsConsumer implements Consumer {
    public final int branch;
    public final Function1 callback;

    public ProductDetailsConsumer(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Delegating keeps all dispatch in c, which is public and gives the same result when
        // called directly.
        c(obj);
    }

    public final void c(Object obj) {
        // Branches 0 to 6 each map to one handler. Any other value, whether 7, larger or negative,
        // reaches the subscription status handler, so the default doubles as the eighth case.
        switch (this.branch) {
            case 0:
                BrochuresAndTechnicalDataPresenter.acceptDocumentFilter(this.callback, obj);
                return;
            case 1:
                BrochuresAndTechnicalDataPresenter.acceptBrochureFilter(this.callback, obj);
                return;
            case 2:
                BrochuresAndTechnicalDataPresenter.acceptBarcodeLabel(this.callback, obj);
                return;
            case 3:
                BrochuresAndTechnicalDataPresenter.acceptTechnicalCollapse(this.callback, obj);
                return;
            case 4:
                ProductDocumentsFilterBottomSheetFragment.invokeCallback(this.callback, obj);
                return;
            case 5:
                ProductLandingPresenter.acceptSubscriptionLoading(this.callback, obj);
                return;
            case 6:
                ProductLandingPresenter.acceptSubscriptionValue(this.callback, obj);
                return;
            default:
                ProductLandingPresenter.acceptSubscriptionStatus(this.callback, obj);
                return;
        }
    }
}
