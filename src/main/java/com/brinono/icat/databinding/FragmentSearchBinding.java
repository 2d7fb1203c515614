/*
 * Wraps the search screen layout, rooted at a FrameLayout, and exposes its required children, one
 * of which is an included layout bound through SearchNoResultsLayoutBinding. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up each child by resource id
 * in field order, checks it for null and casts it to its expected type; the included layout is
 * checked for presence and then handed to its own bind. The first null lookup ends the sequence
 * with a NullPointerException naming that id, so no binding is returned unless every view was
 * found.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;

/**
 * Only the static inflate and bind methods create instances; all fields are set once and not
 * changed afterwards.
 */
public final class FragmentSearchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView clearButton;

  /**
   * Holds a nested binding rather than a View, so the no-results views are reached through its own
   * fields.
   */
  @NonNull
  public final SearchNoResultsLayoutBinding fullResultsNoResults;

  /**
   * Typed as LinearLayoutCompat in both this field and the cast in bind; the layout must declare
   * that type for this id.
   */
  @NonNull
  public final LinearLayoutCompat locateWholesalerButton;

  @NonNull
  public final RecyclerView productsResultsRecyclerView;

  @NonNull
  public final ScrollView recentSearchHolder;

  @NonNull
  public final RecyclerView recentSearchResultsRecyclerView;

  @NonNull
  public final TextView recentSearchesTitle;

  @NonNull
  public final ProgressBar resultsLoadingContent;

  /**
   * Stores the references without checks; two parameters are RecyclerViews, so swapping their
   * order in bind would compile yet attach each field to the wrong list.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView clearButton,
      @NonNull SearchNoResultsLayoutBinding fullResultsNoResults,
      @NonNull LinearLayoutCompat locateWholesalerButton,
      @NonNull RecyclerView productsResultsRecyclerView, @NonNull ScrollView recentSearchHolder,
      @NonNull RecyclerView recentSearchResultsRecyclerView, @NonNull TextView recentSearchesTitle,
      @NonNull ProgressBar resultsLoadingContent) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.fullResultsNoResults = fullResultsNoResults;
    this.locateWholesalerButton = locateWholesalerButton;
    this.productsResultsRecyclerView = productsResultsRecyclerView;
    this.recentSearchHolder = recentSearchHolder;
    this.recentSearchResultsRecyclerView = recentSearchResultsRecyclerView;
    this.recentSearchesTitle = recentSearchesTitle;
    this.resultsLoadingContent = resultsLoadingContent;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the resource are not turned into
   * LayoutParams.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; attaching happens by hand below,
    // and then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the view that could not
      // be found.
      id = R.id.clearButton;
      AppCompatTextView clearButton = (AppCompatTextView) CollectionsHelper.findViewById(R.id.clearButton, rootView);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.fullResultsNoResults;
      // Fetched as a plain View because only its presence is checked here; its children are
      // handled by the nested binding.
      View fullResultsNoResults = CollectionsHelper.findViewById(R.id.fullResultsNoResults, rootView);
      if (fullResultsNoResults == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the remaining lookups, so the included layout's
      // children are validated in sequence with the rest.
      SearchNoResultsLayoutBinding binding_fullResultsNoResults = SearchNoResultsLayoutBinding.bind(fullResultsNoResults);

      id = R.id.locateWholesalerButton;
      LinearLayoutCompat locateWholesalerButton = (LinearLayoutCompat) CollectionsHelper.findViewById(R.id.locateWholesalerButton, rootView);
      if (locateWholesalerButton == null) {
        break missingId;
      }

      id = R.id.productsResultsRecyclerView;
      RecyclerView productsResultsRecyclerView = (RecyclerView) CollectionsHelper.findViewById(R.id.productsResultsRecyclerView, rootView);
      if (productsResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentSearchHolder;
      ScrollView recentSearchHolder = (ScrollView) CollectionsHelper.findViewById(R.id.recentSearchHolder, rootView);
      if (recentSearchHolder == null) {
        break missingId;
      }

      id = R.id.recentSearchResultsRecyclerView;
      RecyclerView recentSearchResultsRecyclerView = (RecyclerView) CollectionsHelper.findViewById(R.id.recentSearchResultsRecyclerView, rootView);
      if (recentSearchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentSearchesTitle;
      TextView recentSearchesTitle = (TextView) CollectionsHelper.findViewById(R.id.recentSearchesTitle, rootView);
      if (recentSearchesTitle == null) {
        break missingId;
      }

      id = R.id.resultsLoadingContent;
      // The cast runs before the null check; a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      ProgressBar resultsLoadingContent = (ProgressBar) CollectionsHelper.findViewById(R.id.resultsLoadingContent, rootView);
      if (resultsLoadingContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to FrameLayout here, so a root
      // of another type fails only after every child was found.
      return new FragmentSearchBinding((FrameLayout) rootView, clearButton,
          binding_fullResultsNoResults, locateWholesalerButton, productsResultsRecyclerView,
          recentSearchHolder, recentSearchResultsRecyclerView, recentSearchesTitle,
          resultsLoadingContent);
    }
    // Example: if recentSearchesTitle is absent, id holds R.id.recentSearchesTitle and the message
    // names that resource; earlier views found in this call are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
