/*
 * Builds a vertical list from a ProductsViewModel, adding a text header for each range entry and a
 * configured ProductItemView for every other item. Rows are rebuilt from scratch whenever a view
 * model is set, and the stored edit and click-enabled flags are reapplied to the new rows. Taps on
 * a row and on its delete button reach the ItemListener together with the row and its item model.
 */
package com.brinono.icat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.adapters.ProductItemViewConfigurator;
import com.brinono.icat.interfaces.EditModeCapable;
import com.brinono.icat.viewmodels.ProductItemViewModel;
import com.brinono.icat.viewmodels.ProductsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductsView extends FrameLayout implements EditModeCapable {

    public interface ItemListener {
        void onItemSelected(ProductItemView view, ProductItemViewModel viewModel);

        void onDeletePressed(ProductItemView view, ProductItemViewModel viewModel);
    }

    private ProductsViewModel viewModel;

    private LinearLayout contents;
    private Boolean isEditing;

    /**
     * Holds only product rows, not range headers, so edit mode reaches just the rows.
     */
    private List<ProductItemView> itemViews = new ArrayList<>();
    private ItemListener itemListener;
    /**
     * Kept so rows built later get the same clickable state as rows that existed when
     * setItemClickEnabled was called.
     */
    private boolean isItemClickEnabled = false;

    public ProductsView(@NonNull Context context) {
        this(context, null);
    }

    public ProductsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    private void configure() {
        LayoutInflater.from(getContext()).inflate(R.layout.bookmarks_view, this, true);

        contents = findViewById(ViewIds.bookmarks_view_content);

        setIsEditing(false);
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Call setItemListener before this: the row tap handler is attached only if a listener is
     * present when the rows are built.
     */
    public void setViewModel(ProductsViewModel viewModel) {
        this.viewModel = viewModel;

        constructViews();
    }

    private void constructViews() {
        // A fresh list replaces the old one so rows removed from the layout no longer receive
        // edit-mode changes.
        contents.removeAllViews();
        itemViews = new ArrayList<>();

        for (ProductsViewModel.Item item : viewModel.getItems()) {
            if (item.isRangeHeader()) {
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText(item.rangeName);
                textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_extra_dark, null));

                int padding = getResources().getDimensionPixelSize(R.dimen.standard_padding_double);
                int paddingHalf = getResources().getDimensionPixelSize(R.dimen.standard_padding_half);

                // Headers get the double padding on the left and top and the half padding on the
                // right and bottom.
                textView.setPadding(padding, padding, paddingHalf, paddingHalf);

                contents.addView(textView);
                continue;
            }

            ProductItemView itemView = new ProductItemView(getContext());
            ProductItemViewConfigurator.configureEditableExpandableViewForItem(getContext(),
                    viewModel.jobId,
                    itemView,
                    item.item,
                    item.item.getQuantity());
            contents.addView(itemView);

            itemViews.add(itemView);

            // The listener is read at click time, so one set after the rows were built still gets
            // delete presses.
            itemView.getDeleteButton().setOnClickListener(v -> {
                ItemListener listener = this.itemListener;
                if (listener != null) {
                    listener.onDeletePressed(itemView, item.item);
                }
            });

            // Unlike the delete handler, whether a handler is attached at all depends on the
            // listener present now.
            itemView.setOnClickListener(itemListener != null ? (v) -> itemListener.onItemSelected(itemView, item.item) : null);
            // Must come after setOnClickListener, which makes the view clickable, so the stored
            // flag wins.
            itemView.setClickable(isItemClickEnabled);
        }

        setIsEditing(isEditing);
    }

    public void setItemClickEnabled(boolean clickable) {
        this.isItemClickEnabled = clickable;

        ClickableToggle toggle = new ClickableToggle(clickable);
        int childCount = contents.getChildCount();
        // Header text views are children of contents too, so they get the same clickable state as
        // the rows.
        for (int i = 0; i < childCount; i++) {
            toggle.invoke(contents.getChildAt(i));
        }
    }

    @Override
    public Boolean isEditing() {
        return null;
    }

    @Override
    public void setIsEditing(Boolean isEditing) {
        // Stored before being pushed to the rows so a later rebuild can restore it.
        this.isEditing = isEditing;

        for (ProductItemView itemView : itemViews) {
            itemView.setIsEditing(this.isEditing);
        }
    }
}
