/*
 * Wraps the catalogue category screen: a CoordinatorLayout root with an AppBarLayout and two
 * RecyclerViews (products and page numbers). It also holds left and right ImageView buttons, a
 * loading ProgressBar, a product count label, a products-per-page Spinner, several containers, and
 * two included layouts for a search box and selected filters. The inflate overloads build the tree
 * from R.layout.fragment_catalogue_category and pass it to bind. bind resolves all fourteen
 * children in declaration order, binds each include once it is found, and constructs the binding
 * only if nothing is missing. Otherwise it throws, naming the first absent id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCatalogueCategoryBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final RecyclerView pageRecyclerView;

  @NonNull
  public final TextView productCountTextView;

  /**
   * A plain Spinner; the adapter and selection handling come from elsewhere, since this binding
   * only holds the reference.
   */
  @NonNull
  public final Spinner productPerPageSpinner;

  @NonNull
  public final LinearLayout productsSettingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final ImageView rightButton;

  /**
   * Nested binding for the included search box layout, so its inner views are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final FakeSearchBoxLayoutBinding searchBox;

  /**
   * Nested binding for the included selected-filters layout, constructed in bind only after the
   * include's root view is found.
   */
  @NonNull
  public final SelectedFiltersViewBinding selectedFiltersContainer;

  private FragmentCatalogueCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout infoContainer,
      @NonNull ImageView leftButton, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout pageIndicatorContainer, @NonNull RecyclerView pageRecyclerView,
      @NonNull TextView productCountTextView, @NonNull Spinner productPerPageSpinner,
      @NonNull LinearLayout productsSettingView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout recyclerViewContainer, @NonNull ImageView rightButton,
      @NonNull FakeSearchBoxLayoutBinding searchBox,
      @NonNull SelectedFiltersViewBinding selectedFiltersContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.infoContainer = infoContainer;
    this.leftButton = leftButton;
    this.loadingView = loadingView;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.pageRecyclerView = pageRecyclerView;
    this.productCountTextView = productCountTextView;
    this.productPerPageSpinner = productPerPageSpinner;
    this.productsSettingView = productsSettingView;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.rightButton = rightButton;
    this.searchBox = searchBox;
    this.selectedFiltersContainer = selectedFiltersContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent only supplies layout parameters, and
    // attachment is done by addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_catalogue_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Worked case: with fourteen lookups in field order, if every view through rightButton
    // resolves but searchBox is missing, id holds R.id.searchBox at the break.
    // selectedFiltersContainer is never checked, and the exception names only searchBox.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = (ImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) CollectionsHelper.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorContainer;
      LinearLayout pageIndicatorContainer = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (pageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      RecyclerView pageRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.productCountTextView;
      TextView productCountTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (productCountTextView == null) {
        break missingId;
      }

      id = R.id.productPerPageSpinner;
      Spinner productPerPageSpinner = (Spinner) CollectionsHelper.findChildViewById(id, rootView);
      if (productPerPageSpinner == null) {
        break missingId;
      }

      id = R.id.productsSettingView;
      LinearLayout productsSettingView = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (productsSettingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = (ConstraintLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = (ImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.searchBox;
      // Fetched as a plain View because it is the root of an included layout; its binding is built
      // separately below.
      View searchBox = CollectionsHelper.findChildViewById(id, rootView);
      if (searchBox == null) {
        break missingId;
      }
      // The included layout's bind runs only after the null check above and may throw its own
      // error for views missing inside the search box layout.
      FakeSearchBoxLayoutBinding binding_searchBox = FakeSearchBoxLayoutBinding.bind(searchBox);

      id = R.id.selectedFiltersContainer;
      View selectedFiltersContainer = CollectionsHelper.findChildViewById(id, rootView);
      if (selectedFiltersContainer == null) {
        break missingId;
      }
      // Same pattern as the search box: bound only once present, and any failure inside the
      // included layout surfaces from that layout's bind.
      SelectedFiltersViewBinding binding_selectedFiltersContainer = SelectedFiltersViewBinding.bind(selectedFiltersContainer);

      // The root cast requires a CoordinatorLayout top element; another type throws
      // ClassCastException rather than reaching the missing-view path.
      return new FragmentCatalogueCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          infoContainer, leftButton, loadingView, pageIndicatorContainer, pageRecyclerView,
          productCountTextView, productPerPageSpinner, productsSettingView, recyclerView,
          recyclerViewContainer, rightButton, binding_searchBox, binding_selectedFiltersContainer);
    }
    // Converts the id left by the last failed lookup into its package:type/entry name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
