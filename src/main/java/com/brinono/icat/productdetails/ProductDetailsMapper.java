/*
 * Adapts RxJava Function calls to static mapping helpers in the product presenters and the image
 * view model. Each helper gets the stored Kotlin Function1 and the input item, and its result is
 * returned as is.
 */
package com.brinono.icat.productdetails;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

// Shared mapping function for several lambdas; branch selects which one runs.
public final class ProductDetailsMapper implements Function {
    public final int branch;
    public final Function1 function;

    public ProductDetailsMapper(int i, Function1 function1) {
        this.branch = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Branches 0 to 2 pick a helper by number; every other value maps through the
        // selected-item-id helper.
        switch (this.branch) {
            case 0:
                return ProductLandingPresenter$subscribe$2.applyPairFunction(this.function, obj);
            case 1:
                return BrochuresAndTechnicalDataPresenter.mapBrochuresAndFilters(this.function, obj);
            case 2:
                return ProductImagesViewModel.mapToList(this.function, obj);
            default:
                return ProductLandingPresenter.mapSelectedItemId(this.function, obj);
        }
    }
}
