/*
 * Turns a flat list of product item view models into a display list grouped by product range. Each
 * range adds a header entry followed by its items. Ranges appear in ComparableProductRange sort
 * order, and items keep their input order within each range.
 */
package com.brinono.icat.viewmodels;

import com.brinono.icat.utils.ComparableProductRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ProductsViewModel {

    /**
     * An entry is either a range header, with rangeName set and item null, or a product row, with
     * item set and rangeName null.
     */
    public class Item {
        public String rangeName;
        public ProductItemViewModel item;

        public Item(ProductItemViewModel item) {
            this.item = item;
        }

        public Item(String rangeName) {
            this.rangeName = rangeName;
        }

        public Boolean isRangeHeader() {
            return this.rangeName != null;
        }
    }

    public final String jobId;

    private final List<Item> items;

    public List<Item> getItems() {
        return this.items;
    }

    public ProductsViewModel(String jobId, List<ProductItemViewModel> items) {
        this.jobId = jobId;
        // Group the items in the job by product range.
        HashMap<ComparableProductRange, ArrayList<Item>> itemsByRange = new HashMap<>();
        for(ProductItemViewModel item : items) {
            // Grouping relies on how ComparableProductRange implements equals and hashCode for
            // keys built from rangeName. For example, items in ranges B, A, B become header A,
            // item, header B, item, item, if A sorts before B.
            ComparableProductRange range = new ComparableProductRange(item.rangeName());
            if(itemsByRange.containsKey(range)) {
                itemsByRange.get(range).add(new Item(item));
            } else {
                ArrayList<Item> rangeItems = new ArrayList<>();
                rangeItems.add(new Item(item));
                itemsByRange.put(range, rangeItems);
            }
        }
        // Sort the list of ranges
        List<ComparableProductRange> sortedRanges = new ArrayList<>(itemsByRange.keySet());
        // HashMap key order is unspecified, so this sort alone fixes the order of the ranges in
        // the output.
        Collections.sort(sortedRanges);
        // Add items in range order, prefixing each group with a header item carrying the range name.
        ArrayList<Item> itemsAccumulator = new ArrayList<>();
        for(ComparableProductRange range : sortedRanges) {
            itemsAccumulator.add(new Item(range.getName()));
            itemsAccumulator.addAll(itemsByRange.get(range));
        }
        this.items = itemsAccumulator;
    }
}
