/*
 * A row that combines a colour spinner with a quantity stepper. Callers pass the colour variants
 * and the selected index through setItems, set the quantity and register listeners for both
 * controls. The spinner is visible only when there is more than one colour to pick.
 * ColorSpinnerAdapter renders each variant as a label with a tinted swatch, and the closed spinner
 * and its drop-down rows share one layout.
 */
package com.brinono.icat.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.catalogueapi.models.ProductDetailJSON;
import com.brinono.icat.utils.ICatColorHelper;

import java.util.List;

public class ProductItemColorQuantityAccessoryView extends FrameLayout {

    Spinner colorSpinner;
    NumberStepperView numberStepper;

    public ProductItemColorQuantityAccessoryView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProductItemColorQuantityAccessoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductItemColorQuantityAccessoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this set-up. The layout attaches to this FrameLayout, so both
     * child lookups below find their views.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.product_item_colour_quantity_accessory_view, this, true);

        colorSpinner = findViewById(R.id.colour_quantity_accessory_spinner);
        numberStepper = findViewById(R.id.colour_quantity_accessory_quantity_picker);
    }

    public void setItemAdapter(@Nullable ColorSpinnerAdapter itemAdapter) {
        colorSpinner.setAdapter(itemAdapter);
    }

    public void setItems(List<ProductDetailJSON> colorItems, int selectedState) {
        // With zero or one colour the spinner is INVISIBLE rather than GONE, so it keeps its space
        // in the layout. Its adapter and selection are left unchanged.
        if (colorItems.size() > 1) {
            setItemAdapter(new ColorSpinnerAdapter(getContext(), colorItems));
            // The selection is set after the new adapter, so the index refers to the new list.
            colorSpinner.setSelection(selectedState);

            colorSpinner.setVisibility(VISIBLE);
        } else {
            colorSpinner.setVisibility(INVISIBLE);
        }
    }

    public void setOnItemSelectedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        colorSpinner.setOnItemSelectedListener(listener);
    }

    public void setOnValueChangedListener(@Nullable NumberStepperView.OnValueChangedListener listener) {
        numberStepper.setOnValueChangedListener(listener);
    }

    public void setQuantity(int quantity) {
        // The int is widened to float and clamped by the stepper. If a value listener is already
        // registered, a quantity that differs from the current value fires it.
        numberStepper.setValue(quantity);
    }

    public static class ColorSpinnerAdapter extends ArrayAdapter<ProductDetailJSON> {

        private LayoutInflater mInflater;

        public ColorSpinnerAdapter(@NonNull Context context, List<ProductDetailJSON> values) {
            // Resource 0 is passed because getView inflates color_spinner_view itself instead of
            // using ArrayAdapter's default layout.
            super(context, 0, values);
            mInflater = LayoutInflater.from(context);
        }

        private void setItem(View convertView, ProductDetailJSON item) {
            TextView text = convertView.findViewById(R.id.item_color_label);
            text.setText(item.getColourLabel());

            ImageView img = convertView.findViewById(R.id.item_color_preview);
            // Without an RGB value the filter is cleared. This matters because convertView may be
            // recycled from a row that had a tint.
            if (item.getColourRGB() != null)
                img.setColorFilter(ICatColorHelper.parse(item.getColourRGB()), PorterDuff.Mode.DARKEN);
            else
                img.clearColorFilter();

            // The tag stores the bound product detail, so code holding the row view can get back
            // its item.
            convertView.setTag(item);
        }

        @Nullable
        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Drop-down rows reuse getView's binding and then hide the item_color_dropdown view.
            // The closed spinner view leaves it as the layout sets it.
            View v = getView(position, convertView, parent);
            View dropDown = v.findViewById(R.id.item_color_dropdown);
            dropDown.setVisibility(GONE);

            return v;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Inflates only when there is no view to recycle, and then rebinds either way.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.color_spinner_view, parent, false);
            }

            ProductDetailJSON item = getItem(position);
            setItem(convertView, item);

            return convertView;
        }

    }

}
