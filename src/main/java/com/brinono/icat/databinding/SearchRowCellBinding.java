/*
 * Binds the search_row_cell layout, a LinearLayout holding eleven required child views. They are a
 * details LinearLayout, two RelativeLayout cells, four text views, two FrameLayouts and two
 * ImageViews. inflate builds the tree and passes it to bind, which resolves each child in a fixed
 * order. bind either returns a binding holding all of them or throws, naming the first missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class SearchRowCellBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout details;

  /**
   * Both RelativeLayout cells must be present in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout entryCell;

  @NonNull
  public final TextView entryCellLabel;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final RelativeLayout groupSectionCell;

  @NonNull
  public final TextView groupSectionCellLabel;

  @NonNull
  public final TextView groupSectionCellTextView;

  @NonNull
  public final FrameLayout groupSectionCellTypeContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView promotionTagImage;

  @NonNull
  public static SearchRowCellBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static SearchRowCellBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	// Inflation here also runs all eleven checks, so a mismatch between the layout and the ids
	// shows up at inflate time.
	View root = inflater.inflate(R.layout.search_row_cell, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  /**
   * The private constructor only stores references; bind is the only caller, and it calls it after
   * all checks pass.
   */
  private SearchRowCellBinding(@NonNull LinearLayout rootView,
	  @NonNull LinearLayout details, @NonNull RelativeLayout entryCell,
	  @NonNull TextView entryCellLabel, @NonNull TextView groupLabel,
	  @NonNull RelativeLayout groupSectionCell,
	  @NonNull TextView groupSectionCellLabel,
	  @NonNull TextView groupSectionCellTextView,
	  @NonNull FrameLayout groupSectionCellTypeContainer, @NonNull ImageView image,
	  @NonNull FrameLayout imageFrame, @NonNull ImageView promotionTagImage) {
	this.rootView = rootView;
	this.details = details;
	this.entryCell = entryCell;
	this.entryCellLabel = entryCellLabel;
	this.groupLabel = groupLabel;
	this.groupSectionCell = groupSectionCell;
	this.groupSectionCellLabel = groupSectionCellLabel;
	this.groupSectionCellTextView = groupSectionCellTextView;
	this.groupSectionCellTypeContainer = groupSectionCellTypeContainer;
	this.image = image;
	this.imageFrame = imageFrame;
	this.promotionTagImage = promotionTagImage;
  }

  @NonNull
  public static SearchRowCellBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	// All eleven lookups share this block, and each sets id first, so a break lands on the error
	// code with id naming that view. Example: if details and entry_cell are found but
	// entry_cell_label is not, id equals ViewIds.entry_cell_label and the later views are never
	// searched.
	missingId: {
	  id = ViewIds.details;
	  LinearLayout details = CollectionsHelper.findView(ViewIds.details, rootView);
	  if (details == null) {
		break missingId;
	  }

	  id = ViewIds.entry_cell;
	  RelativeLayout entryCell = CollectionsHelper.findView(ViewIds.entry_cell, rootView);
	  if (entryCell == null) {
		break missingId;
	  }

	  id = ViewIds.entry_cell_label;
	  TextView entryCellLabel = CollectionsHelper.findView(ViewIds.entry_cell_label, rootView);
	  if (entryCellLabel == null) {
		break missingId;
	  }

	  id = ViewIds.group_label;
	  TextView groupLabel = CollectionsHelper.findView(ViewIds.group_label, rootView);
	  if (groupLabel == null) {
		break missingId;
	  }

	  id = ViewIds.group_section_cell;
	  RelativeLayout groupSectionCell = CollectionsHelper.findView(ViewIds.group_section_cell, rootView);
	  if (groupSectionCell == null) {
		break missingId;
	  }

	  id = ViewIds.group_section_cell_label;
	  TextView groupSectionCellLabel = CollectionsHelper.findView(ViewIds.group_section_cell_label, rootView);
	  if (groupSectionCellLabel == null) {
		break missingId;
	  }

	  id = ViewIds.group_section_cell_textView;
	  TextView groupSectionCellTextView = CollectionsHelper.findView(ViewIds.group_section_cell_textView, rootView);
	  if (groupSectionCellTextView == null) {
		break missingId;
	  }

	  id = ViewIds.group_section_cell_type_container;
	  FrameLayout groupSectionCellTypeContainer = CollectionsHelper.findView(ViewIds.group_section_cell_type_container, rootView);
	  if (groupSectionCellTypeContainer == null) {
		break missingId;
	  }

	  id = ViewIds.image;
	  ImageView image = CollectionsHelper.findView(ViewIds.image, rootView);
	  if (image == null) {
		break missingId;
	  }

	  id = ViewIds.image_frame;
	  FrameLayout imageFrame = CollectionsHelper.findView(ViewIds.image_frame, rootView);
	  if (imageFrame == null) {
		break missingId;
	  }

	  id = ViewIds.promotion_tag_image;
	  ImageView promotionTagImage = CollectionsHelper.findView(ViewIds.promotion_tag_image, rootView);
	  if (promotionTagImage == null) {
		break missingId;
	  }

	  // The eleven arguments must follow the constructor's parameter order. Several share a type
	  // (TextView, RelativeLayout, FrameLayout, ImageView), so swapping two would still compile
	  // but would bind the wrong views to the fields.
	  return new SearchRowCellBinding((LinearLayout) rootView, details, entryCell, entryCellLabel,
		  groupLabel, groupSectionCell, groupSectionCellLabel, groupSectionCellTextView,
		  groupSectionCellTypeContainer, image, imageFrame, promotionTagImage);
	}
	// Reached only after a break; getResourceName turns the numeric id into its full resource name
	// for the message.
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
