/*
 * Holds typed references to the views of the fragment_catalogue_home layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the layout and hands the new
 * root to bind. bind looks up every required child by id in a fixed order and passes the views, or
 * wrapper bindings for included layouts, to the private constructor. A missing child stops bind
 * with an exception naming that id, so a returned binding always has every field set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.views.ButtonGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, through the private constructor, and every field is final and set
 * once.
 */
public final class FragmentCatalogueHomeBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to CoordinatorLayout, and getRoot returns it. A root of
   * any other type makes bind fail with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView catalogueError;

  @NonNull
  public final ProgressBar chapterLoadingView;

  @NonNull
  public final LinearLayout chaptersContainer;

  @NonNull
  public final RecyclerView chaptersRecyclerView;

  /**
   * needHelpTile, searchView and topBookmarksContainer hold bindings for nested layouts. Each is
   * built in bind from the child view found under that id.
   */
  @NonNull
  public final NeedHelpTileViewBinding needHelpTile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FakeSearchBoxLayoutBinding searchView;

  @NonNull
  public final TabLayout taxonomyTabSelector;

  @NonNull
  public final ButtonGridView toolsView;

  @NonNull
  public final BookmarksHomeViewBinding topBookmarksContainer;

  private FragmentCatalogueHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView catalogueError,
      @NonNull ProgressBar chapterLoadingView, @NonNull LinearLayout chaptersContainer,
      @NonNull RecyclerView chaptersRecyclerView, @NonNull NeedHelpTileViewBinding needHelpTile,
      @NonNull NestedScrollView scrollView, @NonNull FakeSearchBoxLayoutBinding searchView,
      @NonNull TabLayout taxonomyTabSelector, @NonNull ButtonGridView toolsView,
      @NonNull BookmarksHomeViewBinding topBookmarksContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.catalogueError = catalogueError;
    this.chapterLoadingView = chapterLoadingView;
    this.chaptersContainer = chaptersContainer;
    this.chaptersRecyclerView = chaptersRecyclerView;
    this.needHelpTile = needHelpTile;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.taxonomyTabSelector = taxonomyTabSelector;
    this.toolsView = toolsView;
    this.topBookmarksContainer = topBookmarksContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater derives LayoutParams from it while still
    // returning the new root. Inflating with attach true would return the parent instead, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_catalogue_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree. The id variable tracks the view being looked up, so
   * the code after the block can name it.
   */
  @NonNull
  public static FragmentCatalogueHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // A null result from CollectionsHelper counts as missing. Because the checks run in this
      // order, if both catalogueError and toolsView are absent, the message names catalogueError.
      AppBarLayout appBarLayout = CollectionsHelper.findChildViewById(R.id.appBarLayout, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.catalogueError;
      TextView catalogueError = CollectionsHelper.findChildViewById(R.id.catalogueError, rootView);
      if (catalogueError == null) {
        break missingId;
      }

      id = R.id.chapterLoadingView;
      ProgressBar chapterLoadingView = CollectionsHelper.findChildViewById(R.id.chapterLoadingView, rootView);
      if (chapterLoadingView == null) {
        break missingId;
      }

      id = R.id.chaptersContainer;
      LinearLayout chaptersContainer = CollectionsHelper.findChildViewById(R.id.chaptersContainer, rootView);
      if (chaptersContainer == null) {
        break missingId;
      }

      id = R.id.chaptersRecyclerView;
      RecyclerView chaptersRecyclerView = CollectionsHelper.findChildViewById(R.id.chaptersRecyclerView, rootView);
      if (chaptersRecyclerView == null) {
        break missingId;
      }

      id = R.id.need_help_tile;
      View needHelpTile = CollectionsHelper.findChildViewById(R.id.need_help_tile, rootView);
      if (needHelpTile == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before later views are
      // checked. If a later lookup fails, it is discarded along with the rest.
      NeedHelpTileViewBinding binding_needHelpTile = NeedHelpTileViewBinding.bind(needHelpTile);

      id = R.id.scrollView;
      NestedScrollView scrollView = CollectionsHelper.findChildViewById(R.id.scrollView, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = CollectionsHelper.findChildViewById(R.id.searchView, rootView);
      if (searchView == null) {
        break missingId;
      }
      FakeSearchBoxLayoutBinding binding_searchView = FakeSearchBoxLayoutBinding.bind(searchView);

      id = R.id.taxonomyTabSelector;
      TabLayout taxonomyTabSelector = CollectionsHelper.findChildViewById(R.id.taxonomyTabSelector, rootView);
      if (taxonomyTabSelector == null) {
        break missingId;
      }

      id = R.id.toolsView;
      ButtonGridView toolsView = CollectionsHelper.findChildViewById(R.id.toolsView, rootView);
      if (toolsView == null) {
        break missingId;
      }

      id = R.id.topBookmarksContainer;
      View topBookmarksContainer = CollectionsHelper.findChildViewById(R.id.topBookmarksContainer, rootView);
      if (topBookmarksContainer == null) {
        break missingId;
      }
      BookmarksHomeViewBinding binding_topBookmarksContainer = BookmarksHomeViewBinding.bind(topBookmarksContainer);

      // Reached only when all eleven lookups succeed. The cast of rootView happens here, after the
      // children are found, so a wrong root type gives ClassCastException rather than the
      // missing-view message.
      return new FragmentCatalogueHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          catalogueError, chapterLoadingView, chaptersContainer, chaptersRecyclerView,
          binding_needHelpTile, scrollView, binding_searchView, taxonomyTabSelector, toolsView,
          binding_topBookmarksContainer);
    }
    // Reached only through break, so id holds the id of the failed lookup. getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
