/*
 * Wraps the inflated product details layout, whose root is a NestedScrollView, in an object that
 * exposes each required child view as a final field. inflate turns the layout resource into views
 * and hands the root to bind. bind looks up every child by its resource id in a fixed order,
 * checks each result for null and casts it to its expected type. One child is an included layout
 * wrapped in its own ProductRetailPricingViewBinding rather than a plain view. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so a binding
 * object exists only when every view was found.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds no state beyond view references, all assigned once in the private constructor; instances
 * come only from the static inflate and bind methods.
 */
public final class FragmentProductDetailsBinding {
  /**
   * Kept private and reached through getRoot; its type is NestedScrollView because bind casts the
   * root it receives to that type before building the object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below refers to a view found against rootView and is final and non-null once
   * bind returns; the layout must declare each id with a view of the field's Java type, or the
   * cast in bind fails.
   */
  @NonNull
  public final MaterialButton addToJobsButton;

  @NonNull
  public final TableLayout barcodeTable;

  @NonNull
  public final FrameLayout barcodeTableFrame;

  @NonNull
  public final AppCompatTextView barcodesDataButton;

  @NonNull
  public final FrameLayout barcodesTitleRow;

  @NonNull
  public final TextView barcodesTitleTextView;

  @NonNull
  public final LinearLayout brochuresContainer;

  @NonNull
  public final TextView brochuresFilterButton;

  @NonNull
  public final RecyclerView brochuresRecyclerView;

  @NonNull
  public final TextView brochuresTitle;

  @NonNull
  public final LinearLayout brochuresTitleContainer;

  /**
   * Unlike the other fields this holds a binding for an included layout rather than a View, so
   * callers reach the pricing views through that binding's own fields.
   */
  @NonNull
  public final ProductRetailPricingViewBinding cataloguePricingView;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final RecyclerView colorPicker;

  @NonNull
  public final MaterialButton datasheetButton;

  @NonNull
  public final AppCompatImageView defaultImageView;

  @NonNull
  public final TextView descriptionBox;

  @NonNull
  public final LinearLayout dimensionsCollapseContainer;

  @NonNull
  public final RecyclerView dimensionsRecyclerView;

  @NonNull
  public final FrameLayout dimensionsTitleRow;

  @NonNull
  public final TextView dimensionsTitleTextView;

  @NonNull
  public final TextView discontinuedTag;

  @NonNull
  public final MaterialButton locatorButton;

  /**
   * Despite its id, this is looked up and cast as a FrameLayout, so the layout must declare it as
   * one.
   */
  @NonNull
  public final FrameLayout priceContentPager;

  @NonNull
  public final TextView productId;

  /**
   * The same id appears in the product images binding; each binding resolves it only against its
   * own root, so the two fields refer to different views.
   */
  @NonNull
  public final ViewPager productImagePager;

  @NonNull
  public final FrameLayout productImagesContainer;

  @NonNull
  public final TextView productSubTitle;

  @NonNull
  public final TextView productTitle;

  /**
   * As with priceContentPager, the code treats this as a FrameLayout, not a ProgressBar; changing
   * the layout's view type means changing this field and the cast in bind together.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final AppCompatTextView showTechnicalDataButton;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final LinearLayout technicalDataCollapseContainer;

  @NonNull
  public final RecyclerView technicalDataRecyclerView;

  @NonNull
  public final FrameLayout technicalDataTitleRow;

  @NonNull
  public final TextView technicalDataTitleTextView;

  @NonNull
  public final WebView threeSixtyImage;

  @NonNull
  public final AppCompatImageView zoomIcon;

  /**
   * Only stores the references and checks nothing, relying on bind having rejected nulls first;
   * many parameters share a type, so the argument order in bind must match this list exactly or
   * views would be swapped without a compile error.
   */
  private FragmentProductDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addToJobsButton, @NonNull TableLayout barcodeTable,
      @NonNull FrameLayout barcodeTableFrame, @NonNull AppCompatTextView barcodesDataButton,
      @NonNull FrameLayout barcodesTitleRow, @NonNull TextView barcodesTitleTextView,
      @NonNull LinearLayout brochuresContainer, @NonNull TextView brochuresFilterButton,
      @NonNull RecyclerView brochuresRecyclerView, @NonNull TextView brochuresTitle,
      @NonNull LinearLayout brochuresTitleContainer,
      @NonNull ProductRetailPricingViewBinding cataloguePricingView, @NonNull TextView colorLabel,
      @NonNull RecyclerView colorPicker, @NonNull MaterialButton datasheetButton,
      @NonNull AppCompatImageView defaultImageView, @NonNull TextView descriptionBox,
      @NonNull LinearLayout dimensionsCollapseContainer, @NonNull RecyclerView dimensionsRecyclerView,
      @NonNull FrameLayout dimensionsTitleRow, @NonNull TextView dimensionsTitleTextView,
      @NonNull TextView discontinuedTag, @NonNull MaterialButton locatorButton,
      @NonNull FrameLayout priceContentPager, @NonNull TextView productId,
      @NonNull ViewPager productImagePager, @NonNull FrameLayout productImagesContainer,
      @NonNull TextView productSubTitle, @NonNull TextView productTitle,
      @NonNull FrameLayout progressBar, @NonNull AppCompatTextView showTechnicalDataButton,
      @NonNull TabLayout tabDots, @NonNull LinearLayout technicalDataCollapseContainer,
      @NonNull RecyclerView technicalDataRecyclerView, @NonNull FrameLayout technicalDataTitleRow,
      @NonNull TextView technicalDataTitleTextView, @NonNull WebView threeSixtyImage,
      @NonNull AppCompatImageView zoomIcon) {
    this.rootView = rootView;
    this.addToJobsButton = addToJobsButton;
    this.barcodeTable = barcodeTable;
    this.barcodeTableFrame = barcodeTableFrame;
    this.barcodesDataButton = barcodesDataButton;
    this.barcodesTitleRow = barcodesTitleRow;
    this.barcodesTitleTextView = barcodesTitleTextView;
    this.brochuresContainer = brochuresContainer;
    this.brochuresFilterButton = brochuresFilterButton;
    this.brochuresRecyclerView = brochuresRecyclerView;
    this.brochuresTitle = brochuresTitle;
    this.brochuresTitleContainer = brochuresTitleContainer;
    this.cataloguePricingView = cataloguePricingView;
    this.colorLabel = colorLabel;
    this.colorPicker = colorPicker;
    this.datasheetButton = datasheetButton;
    this.defaultImageView = defaultImageView;
    this.descriptionBox = descriptionBox;
    this.dimensionsCollapseContainer = dimensionsCollapseContainer;
    this.dimensionsRecyclerView = dimensionsRecyclerView;
    this.dimensionsTitleRow = dimensionsTitleRow;
    this.dimensionsTitleTextView = dimensionsTitleTextView;
    this.discontinuedTag = discontinuedTag;
    this.locatorButton = locatorButton;
    this.priceContentPager = priceContentPager;
    this.productId = productId;
    this.productImagePager = productImagePager;
    this.productImagesContainer = productImagesContainer;
    this.productSubTitle = productSubTitle;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.showTechnicalDataButton = showTechnicalDataButton;
    this.tabDots = tabDots;
    this.technicalDataCollapseContainer = technicalDataCollapseContainer;
    this.technicalDataRecyclerView = technicalDataRecyclerView;
    this.technicalDataTitleRow = technicalDataTitleRow;
    this.technicalDataTitleTextView = technicalDataTitleTextView;
    this.threeSixtyImage = threeSixtyImage;
    this.zoomIcon = zoomIcon;
  }

  /**
   * Returns the same object that was passed to bind, typed as NestedScrollView.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout parameters from the
   * resource are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, whether or not the root is attached.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root gets LayoutParams generated from it.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing a required view fails here
    // rather than later.
    return bind(root);
  }

  /**
   * Validates that rootView holds every required view and builds the binding; the labeled block
   * lets a failed lookup jump past the constructor call to the error path below it.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the first is reported; views already found are dropped and no partial binding is
      // returned.
      id = R.id.addToJobsButton;
      // The cast runs before the null check; a null result passes the cast, but a view with this
      // id of another type throws ClassCastException instead of the missing-view error.
      MaterialButton addToJobsButton = (MaterialButton) CollectionsHelper.findViewById(R.id.addToJobsButton, rootView);
      if (addToJobsButton == null) {
        break missingId;
      }

      id = R.id.barcodeTable;
      TableLayout barcodeTable = (TableLayout) CollectionsHelper.findViewById(R.id.barcodeTable, rootView);
      if (barcodeTable == null) {
        break missingId;
      }

      id = R.id.barcodeTableFrame;
      FrameLayout barcodeTableFrame = (FrameLayout) CollectionsHelper.findViewById(R.id.barcodeTableFrame, rootView);
      if (barcodeTableFrame == null) {
        break missingId;
      }

      id = R.id.barcodesDataButton;
      AppCompatTextView barcodesDataButton = (AppCompatTextView) CollectionsHelper.findViewById(R.id.barcodesDataButton, rootView);
      if (barcodesDataButton == null) {
        break missingId;
      }

      id = R.id.barcodesTitleRow;
      FrameLayout barcodesTitleRow = (FrameLayout) CollectionsHelper.findViewById(R.id.barcodesTitleRow, rootView);
      if (barcodesTitleRow == null) {
        break missingId;
      }

      id = R.id.barcodesTitleTextView;
      TextView barcodesTitleTextView = (TextView) CollectionsHelper.findViewById(R.id.barcodesTitleTextView, rootView);
      if (barcodesTitleTextView == null) {
        break missingId;
      }

      id = R.id.brochuresContainer;
      LinearLayout brochuresContainer = (LinearLayout) CollectionsHelper.findViewById(R.id.brochuresContainer, rootView);
      if (brochuresContainer == null) {
        break missingId;
      }

      id = R.id.brochuresFilterButton;
      TextView brochuresFilterButton = (TextView) CollectionsHelper.findViewById(R.id.brochuresFilterButton, rootView);
      if (brochuresFilterButton == null) {
        break missingId;
      }

      id = R.id.brochuresRecyclerView;
      RecyclerView brochuresRecyclerView = (RecyclerView) CollectionsHelper.findViewById(R.id.brochuresRecyclerView, rootView);
      if (brochuresRecyclerView == null) {
        break missingId;
      }

      id = R.id.brochuresTitle;
      TextView brochuresTitle = (TextView) CollectionsHelper.findViewById(R.id.brochuresTitle, rootView);
      if (brochuresTitle == null) {
        break missingId;
      }

      id = R.id.brochuresTitleContainer;
      LinearLayout brochuresTitleContainer = (LinearLayout) CollectionsHelper.findViewById(R.id.brochuresTitleContainer, rootView);
      if (brochuresTitleContainer == null) {
        break missingId;
      }

      id = R.id.cataloguePricingView;
      // The included layout is fetched as a plain View and only its presence is checked here; its
      // children are handled by its own binding.
      View cataloguePricingView = CollectionsHelper.findViewById(R.id.cataloguePricingView, rootView);
      if (cataloguePricingView == null) {
        break missingId;
      }
      // Binding the included view at this point validates the pricing layout's children in
      // sequence, before the remaining lookups below run.
      ProductRetailPricingViewBinding binding_cataloguePricingView = ProductRetailPricingViewBinding.bind(cataloguePricingView);

      id = R.id.colorLabel;
      TextView colorLabel = (TextView) CollectionsHelper.findViewById(R.id.colorLabel, rootView);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      RecyclerView colorPicker = (RecyclerView) CollectionsHelper.findViewById(R.id.colorPicker, rootView);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.datasheetButton;
      MaterialButton datasheetButton = (MaterialButton) CollectionsHelper.findViewById(R.id.datasheetButton, rootView);
      if (datasheetButton == null) {
        break missingId;
      }

      id = R.id.defaultImageView;
      AppCompatImageView defaultImageView = (AppCompatImageView) CollectionsHelper.findViewById(R.id.defaultImageView, rootView);
      if (defaultImageView == null) {
        break missingId;
      }

      id = R.id.descriptionBox;
      TextView descriptionBox = (TextView) CollectionsHelper.findViewById(R.id.descriptionBox, rootView);
      if (descriptionBox == null) {
        break missingId;
      }

      id = R.id.dimensionsCollapseContainer;
      LinearLayout dimensionsCollapseContainer = (LinearLayout) CollectionsHelper.findViewById(R.id.dimensionsCollapseContainer, rootView);
      if (dimensionsCollapseContainer == null) {
        break missingId;
      }

      id = R.id.dimensionsRecyclerView;
      RecyclerView dimensionsRecyclerView = (RecyclerView) CollectionsHelper.findViewById(R.id.dimensionsRecyclerView, rootView);
      if (dimensionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dimensionsTitleRow;
      FrameLayout dimensionsTitleRow = (FrameLayout) CollectionsHelper.findViewById(R.id.dimensionsTitleRow, rootView);
      if (dimensionsTitleRow == null) {
        break missingId;
      }

      id = R.id.dimensionsTitleTextView;
      TextView dimensionsTitleTextView = (TextView) CollectionsHelper.findViewById(R.id.dimensionsTitleTextView, rootView);
      if (dimensionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.discontinuedTag;
      TextView discontinuedTag = (TextView) CollectionsHelper.findViewById(R.id.discontinuedTag, rootView);
      if (discontinuedTag == null) {
        break missingId;
      }

      id = R.id.locatorButton;
      MaterialButton locatorButton = (MaterialButton) CollectionsHelper.findViewById(R.id.locatorButton, rootView);
      if (locatorButton == null) {
        break missingId;
      }

      id = R.id.priceContentPager;
      FrameLayout priceContentPager = (FrameLayout) CollectionsHelper.findViewById(R.id.priceContentPager, rootView);
      if (priceContentPager == null) {
        break missingId;
      }

      id = R.id.productId;
      TextView productId = (TextView) CollectionsHelper.findViewById(R.id.productId, rootView);
      if (productId == null) {
        break missingId;
      }

      id = R.id.productImagePager;
      ViewPager productImagePager = (ViewPager) CollectionsHelper.findViewById(R.id.productImagePager, rootView);
      if (productImagePager == null) {
        break missingId;
      }

      id = R.id.productImagesContainer;
      FrameLayout productImagesContainer = (FrameLayout) CollectionsHelper.findViewById(R.id.productImagesContainer, rootView);
      if (productImagesContainer == null) {
        break missingId;
      }

      id = R.id.productSubTitle;
      TextView productSubTitle = (TextView) CollectionsHelper.findViewById(R.id.productSubTitle, rootView);
      if (productSubTitle == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = (TextView) CollectionsHelper.findViewById(R.id.productTitle, rootView);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = (FrameLayout) CollectionsHelper.findViewById(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showTechnicalDataButton;
      AppCompatTextView showTechnicalDataButton = (AppCompatTextView) CollectionsHelper.findViewById(R.id.showTechnicalDataButton, rootView);
      if (showTechnicalDataButton == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = (TabLayout) CollectionsHelper.findViewById(R.id.tabDots, rootView);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.technicalDataCollapseContainer;
      LinearLayout technicalDataCollapseContainer = (LinearLayout) CollectionsHelper.findViewById(R.id.technicalDataCollapseContainer, rootView);
      if (technicalDataCollapseContainer == null) {
        break missingId;
      }

      id = R.id.technicalDataRecyclerView;
      RecyclerView technicalDataRecyclerView = (RecyclerView) CollectionsHelper.findViewById(R.id.technicalDataRecyclerView, rootView);
      if (technicalDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.technicalDataTitleRow;
      FrameLayout technicalDataTitleRow = (FrameLayout) CollectionsHelper.findViewById(R.id.technicalDataTitleRow, rootView);
      if (technicalDataTitleRow == null) {
        break missingId;
      }

      id = R.id.technicalDataTitleTextView;
      TextView technicalDataTitleTextView = (TextView) CollectionsHelper.findViewById(R.id.technicalDataTitleTextView, rootView);
      if (technicalDataTitleTextView == null) {
        break missingId;
      }

      id = R.id.threeSixtyImage;
      // A WebView is required here like any other view; its absence aborts the whole binding just
      // as a missing button would.
      WebView threeSixtyImage = (WebView) CollectionsHelper.findViewById(R.id.threeSixtyImage, rootView);
      if (threeSixtyImage == null) {
        break missingId;
      }

      id = R.id.zoomIcon;
      AppCompatImageView zoomIcon = (AppCompatImageView) CollectionsHelper.findViewById(R.id.zoomIcon, rootView);
      if (zoomIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to NestedScrollView only now,
      // so a root of another type throws ClassCastException after all children were found.
      return new FragmentProductDetailsBinding((NestedScrollView) rootView, addToJobsButton,
          barcodeTable, barcodeTableFrame, barcodesDataButton, barcodesTitleRow,
          barcodesTitleTextView, brochuresContainer, brochuresFilterButton, brochuresRecyclerView,
          brochuresTitle, brochuresTitleContainer, binding_cataloguePricingView, colorLabel,
          colorPicker, datasheetButton, defaultImageView, descriptionBox,
          dimensionsCollapseContainer, dimensionsRecyclerView, dimensionsTitleRow,
          dimensionsTitleTextView, discontinuedTag, locatorButton, priceContentPager, productId,
          productImagePager, productImagesContainer, productSubTitle, productTitle, progressBar,
          showTechnicalDataButton, tabDots, technicalDataCollapseContainer,
          technicalDataRecyclerView, technicalDataTitleRow, technicalDataTitleTextView,
          threeSixtyImage, zoomIcon);
    }
    // Example: if the layout lacks colorLabel, id still holds R.id.colorLabel from its step, and
    // getResourceName turns it into a full name such as com.brinono.icat:id/colorLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, so the failure points at the layout entry to
    // add or rename rather than at a raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
