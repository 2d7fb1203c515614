/*
 * One Observer class routes each changed value to one of three handlers, chosen by the stored
 * index. Index 0 sends a List to the adapter's setItems, and 1 sends a Pair to the product details
 * handler. Every other index sends the value to the image fragment's handler.
 */
package com.brinono.icat.cataloguetab.filter;

import androidx.lifecycle.Observer;

import com.brinono.icat.productdetails.ProductDetailsFragment;
import com.brinono.icat.productdetails.ProductImagesFragment;
import com.brinono.icat.productdetails.SelectedProductImage;

import kotlin.Pair;

import java.util.List;

/**
 * Observer is used as a raw type, so onChanged receives Object and the compiler cannot check that
 * an observed value's type fits the chosen index.
 */
public final class IndexedObserver implements Observer {
    public final int index;
    public final Object target;

    /**
     * The constructor takes target before index, the reverse of IndexedClickListener's parameter
     * order.
     */
    public IndexedObserver(Object target, int index)
    {
        this.index = index;
        this.target = target;
    }

    // Dispatches the change to the handler selected by index.
    @Override
    public final void onChanged(Object value)
    {
        int index = this.index;
        Object target = this.target;
        // Each cast is unchecked until it runs, and a null value passes any cast and reaches the
        // handler as null.
        switch (index)
        {
            case 0:
                ((ProductsFilterRecyclerViewAdapter) target).setItems((List) value);
                return;
            case 1:
                ProductDetailsFragment.onImagesLoaded((ProductDetailsFragment) target, (Pair) value);
                return;
            default:
                ProductImagesFragment.onSelectedImageChanged((ProductImagesFragment) target, (SelectedProductImage) value);
                break;
        }
    }
}
