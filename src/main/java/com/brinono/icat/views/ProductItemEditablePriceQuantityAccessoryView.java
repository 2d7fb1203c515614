/*
 * Switches between a price display and the colour and quantity editor. setIsEditing records the
 * mode and shows exactly one of the two child views, and configure starts every instance in
 * display mode. Callers set up the children directly through the two getters.
 */
package com.brinono.icat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.interfaces.EditModeCapable;

public class ProductItemEditablePriceQuantityAccessoryView extends FrameLayout implements EditModeCapable {

    private ProductItemColorQuantityAccessoryView editView;
    /**
     * Set to false in configure, so it holds a value from construction onward.
     */
    private Boolean isEditing;
    private ProductItemPriceAccessoryView priceView;

    public ProductItemEditablePriceQuantityAccessoryView(@NonNull Context context) {
        super(context);
        configure();
    }

    public ProductItemEditablePriceQuantityAccessoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public ProductItemEditablePriceQuantityAccessoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    private void configure() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.product_item_editable_price_quantity_accessory_view, this, true);

        priceView = findViewById(R.id.price_view);
        editView = findViewById(R.id.edit_view);

        // The two views are looked up before this call because setIsEditing dereferences both of
        // them.
        setIsEditing(false);
    }

    public ProductItemColorQuantityAccessoryView getEditView() {
        return editView;
    }

    public ProductItemPriceAccessoryView getPriceView() {
        return priceView;
    }

    @Override
    public Boolean isEditing() {
        return this.isEditing;
    }

    @Override
    public void setIsEditing(Boolean isEditing) {
        this.isEditing = isEditing;
        // GONE rather than INVISIBLE means the hidden view takes no space, so only the visible
        // child sets the row's size.
        priceView.setVisibility(isEditing ? GONE: VISIBLE);
        editView.setVisibility(this.isEditing ? VISIBLE: GONE);
    }

}
