/*
 * Fills a ProductItemView row from a ProductItemViewModel: quantity badge, colour swatch, image
 * and description. It then attaches an accessory view that is either a read-only retail price or
 * an editable price with a colour spinner and quantity stepper. No state is kept. The editable
 * path wires listeners that capture the item, the job id and the row view, so later spinner and
 * stepper events write back into the model and redraw the same row. The public entry points that
 * attach an accessory all go through configureWithAccessoryView.
 */
package com.brinono.icat.adapters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.brinono.icat.R;
import com.brinono.icat.catalogueapi.models.ProductDetailJSON;
import com.brinono.icat.utils.PicassoExtKt;
import com.brinono.icat.viewmodels.ProductItemViewModel;
import com.brinono.icat.views.NumberStepperView;
import com.brinono.icat.views.ProductItemColorQuantityAccessoryView;
import com.brinono.icat.views.ProductItemEditablePriceQuantityAccessoryView;
import com.brinono.icat.views.ProductItemPriceAccessoryView;
import com.brinono.icat.views.ProductItemView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductItemViewConfigurator {

	private static void configureColorQuantityAccessoryView(@NonNull ProductItemColorQuantityAccessoryView accessoryView,
	                                                        @NonNull ProductItemViewModel item,
	                                                        AdapterView.OnItemSelectedListener onItemSelectedListener,
	                                                        NumberStepperView.OnValueChangedListener onValueChangedListener) {

		// Configure Quantity Stepper and color spinner
		List<ProductDetailJSON> colorItemsForProductItem = item.getProductItems();
		// Finds the index of the colour variant whose item number matches the model's: variants
		// numbered A, B, C with item number B give 1. If nothing matches, the index ends equal to
		// the list size (3 here), and an empty list gives 0. getItemNo() must be non-null, since
		// equals is called on it.
		int selectedPosition = 0;
		for (ProductDetailJSON color : colorItemsForProductItem) {
			if (item.getItemNo().equals(color.getItemNumber())) {
				break;
			}
			selectedPosition++;
		}
		accessoryView.setItems(colorItemsForProductItem, selectedPosition);
		accessoryView.setQuantity(item.getQuantity());
		accessoryView.setOnValueChangedListener(onValueChangedListener);
		accessoryView.setOnItemSelectedListener(onItemSelectedListener);
	}

	public static void configureEditableExpandableViewForItem(@NonNull Context context,
	                                                          @NonNull final String jobId,
	                                                          @NonNull final ProductItemView expandableView,
	                                                          @NonNull final ProductItemViewModel item,
	                                                          final int initialQuantity) {

		AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Apply the selected colour variant only if the position is still within the product items
				List<ProductDetailJSON> productDetailItems = item.getProductItems();
				// A position at or past the end leaves the model's variant as it is, but the
				// redraw below runs either way.
				if (position < productDetailItems.size()) {
					ProductDetailJSON selectedColoredItem = productDetailItems.get(position);
					item.updateColoredItem(selectedColoredItem, jobId);
				}

				// Update the view
				View priceAccessoryView = expandableView.getAccessoryView();
				// Only the editable accessory has an inner price view to refresh; for any other
				// accessory type, only the row itself is redrawn.
				if (priceAccessoryView instanceof ProductItemEditablePriceQuantityAccessoryView) {

					ProductItemEditablePriceQuantityAccessoryView quantityAccessoryView = (ProductItemEditablePriceQuantityAccessoryView) priceAccessoryView;
					ProductItemViewConfigurator.configurePriceAccessoryView(quantityAccessoryView.getPriceView(), item);
				}
				// Reapplies the model's current quantity, which follows the stepper's latest value.
				configureWithAccessoryView(expandableView, item, priceAccessoryView, item.getQuantity());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		};
		// The stepper reports a float; applyEditableQuantity truncates it before storing it.
		NumberStepperView.OnValueChangedListener listener = (stepperView, newQuantity) ->
				applyEditableQuantity(item, expandableView, stepperView, newQuantity);
		View priceAccessoryView = createEditablePriceAccessoryView(context, item, onItemSelectedListener, listener);
		// The first draw uses the caller's initialQuantity, while later spinner events redraw with
		// item.getQuantity().
		configureWithAccessoryView(expandableView, item, priceAccessoryView, initialQuantity);
	}

	public static void configureForItem(@NonNull ProductItemView expandableView, @NonNull ProductItemViewModel item, int quantity) {

		// Zero and negative quantities hide the badge rather than showing the number.
		if (quantity > 0) {
			expandableView.setQuantity(quantity);
			expandableView.setQuantityHidden(false);
		} else {
			expandableView.setQuantityHidden(true);
		}

		int color = item.getColor();
		// A colour value of 0 is treated as no colour and hides the swatch.
		if (color != 0) {
			expandableView.setColor(color);
			expandableView.setColorHidden(false);
		} else {
			expandableView.setColorHidden(true);
		}

		String imageUrl = item.getImageUrl();
		// The same placeholder drawable is passed for both drawable arguments.
		PicassoExtKt.safeLoadImage(Picasso.get(), imageUrl, R.drawable.ic_placeholder, R.drawable.ic_placeholder, expandableView.getIconView());
		expandableView.setDescription(item.displayName());
	}

	private static void configurePriceAccessoryView(@NonNull ProductItemPriceAccessoryView accessoryView, @NonNull ProductItemViewModel item) {
		// Shows the retail price including GST with units, labelled with the localized retail
		// string.
		accessoryView.setData(item.retailPriceIncGSTWithUnits(), accessoryView.getResources().getString(R.string.retail));
	}

	public static void configureWithAccessoryView(@NonNull final ProductItemView expandableView, @NonNull final ProductItemViewModel item, @NonNull View accessoryView, int quantity) {
		// Refreshes quantity, colour, image and description first, then attaches the accessory.
		configureForItem(expandableView, item, quantity);
		expandableView.setAccessoryView(accessoryView);
	}

	public static void configureWithPriceAccessoryView(@NonNull Context context, @NonNull ProductItemView expandableView, @NonNull ProductItemViewModel item) {
		View accessoryView = createPriceAccessoryView(context, item);
		// Read-only variant: no listeners are wired, and the shown quantity comes from the model.
		configureWithAccessoryView(expandableView, item, accessoryView, item.getQuantity());
	}


	public static ProductItemEditablePriceQuantityAccessoryView createEditablePriceAccessoryView(@NonNull Context context,
	                                                                                             @NonNull ProductItemViewModel item,
	                                                                                             @NonNull AdapterView.OnItemSelectedListener onItemSelectedListener,
	                                                                                             NumberStepperView.OnValueChangedListener onValueChangedListener) {

		ProductItemEditablePriceQuantityAccessoryView accessoryView = new ProductItemEditablePriceQuantityAccessoryView(context);
		// The price half and the colour and quantity edit half are configured separately on one
		// composite view.
		configurePriceAccessoryView(accessoryView.getPriceView(), item);
		configureColorQuantityAccessoryView(accessoryView.getEditView(), item, onItemSelectedListener, onValueChangedListener);
		return accessoryView;
	}

	public static View createPriceAccessoryView(@NonNull Context context, @NonNull ProductItemViewModel item) {

		ProductItemPriceAccessoryView accessoryView = new ProductItemPriceAccessoryView(context);
		configurePriceAccessoryView(accessoryView, item);
		return accessoryView;
	}

	private static void applyEditableQuantity(final ProductItemViewModel itemViewModel, ProductItemView expandableView, View accessoryView, float newQuantity) {
		// The cast drops the fraction, so 2.9 becomes 2, and that same whole value goes to both
		// the model and the row so the two agree.
		int newQuantityInt = (int) newQuantity;
		itemViewModel.setQuantity(newQuantityInt);
		updateQuantityForExpandableView(expandableView, newQuantityInt);
	}

	public static void updateQuantityForExpandableView(final ProductItemView expandableView, Integer newQuantity) {
		// Changes only the displayed quantity; the model is not updated here.
		expandableView.setQuantity(newQuantity);
	}


}
