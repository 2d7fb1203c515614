/*
 * Presents one product row: an icon, a description, a footer for colour and quantity, a swappable
 * accessory view and a delete button. The layout is inflated into this frame once at construction,
 * and the setters forward to the children found by id. Edit mode is passed on to the accessory
 * when it supports it and also shows or hides the delete container.
 */
package com.brinono.icat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.interfaces.EditModeCapable;
import com.brinono.icat.utils.view.ViewutilsKt;

public class ProductItemView extends FrameLayout implements EditModeCapable {

    public enum Size {
        large,
        small;
    }

    private ImageView icon;
    private TextView description;
    private ViewGroup accessoryContainer;
    ItemQtyFooterView footerView;
    private Button deleteButton;
    /**
     * Last view passed to setAccessoryView; the edit-mode methods consult this field, while
     * getAccessoryView reads the container's first child instead.
     */
    private View accessoryView;

    public ProductItemView(@NonNull Context context) {
        this(context, null);
    }

    public ProductItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    private void configure() {
        // Attaching to this frame lets the findViewById calls below search the inflated layout, so
        // they must follow the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.product_item_view, this, true);

        // make the height change happen nicely
        ViewutilsKt.enableChangingLayoutTransition(this);

        icon = findViewById(ViewIds.item_view_icon);
        description = findViewById(ViewIds.item_view_description);
        accessoryContainer = findViewById(ViewIds.item_view_accessory_container);
        footerView = findViewById(ViewIds.item_view_footer);
        deleteButton = findViewById(ViewIds.expand_delete);
    }

    public void setSize(Size size) {
        // The same dimension is used for width and height, so the icon stays square; any value
        // other than large selects the small size.
        int dimen = getResources().getDimensionPixelSize(size == Size.large ? R.dimen.icat_item_view_image_size_lge : R.dimen.icat_item_view_image_size_sml);

        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = dimen;
        params.height = dimen;
        icon.setLayoutParams(params);

        requestLayout();
    }

    public void setDescription(String description) {
        this.description.setText(description);
    }

    public void setColor(@ColorInt int color) {
        footerView.setColor(color);
    }

    public void setQuantity(int quantity) {
        footerView.setQty(quantity);
    }

    public void setColorHidden(boolean isHidden) {
        footerView.setColorHidden(isHidden);
    }

    public void setQuantityHidden(boolean isHidden) {
        footerView.setQuantityHidden(isHidden);
    }

    public View getAccessoryView() {
        return accessoryContainer.getChildCount() > 0 ? accessoryContainer.getChildAt(0) : null;
    }

    /**
     * Replaces any earlier accessory so the container holds one child, stretched to the
     * container's width and wrapping its own height.
     */
    public void setAccessoryView(View accessoryView) {
        accessoryContainer.removeAllViews();
        accessoryContainer.addView(accessoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.accessoryView = accessoryView;
    }

    public Button getDeleteButton() {
        return deleteButton;
    }

    public ImageView getIconView() {
        return icon;
    }

    @Override
    public Boolean isEditing() {
        // Reports editing only through an accessory that supports edit mode; otherwise the row
        // counts as not editing.
        if (accessoryView instanceof EditModeCapable) {
            return ((EditModeCapable) accessoryView).isEditing();
        }
        return false;
    }

    @Override
    public void setIsEditing(Boolean isEditing) {
        if (accessoryView instanceof EditModeCapable) {
            ((EditModeCapable) accessoryView).setIsEditing(isEditing);
        }

        // The delete container follows the flag even when the accessory cannot edit; GONE frees
        // its space rather than leaving a blank area.
        findViewById(ViewIds.delete_container).setVisibility(isEditing ? VISIBLE : GONE);
    }
}
