/*
 * Forwards a view click, together with the stored Function0, to one of two handlers chosen by an
 * integer kind fixed at construction.
 */
package com.brinono.icat.banners;

import android.view.View;

import com.brinono.icat.views.NeedHelpTileViewBindingExtKt;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener
{
  public final int kind;
  public final Function0 action;
  

  public ActionClickListener(Function0 action, int kind) {
    this.kind = kind;
    this.action = action;
  }


  // kind selects which click handler receives the action
  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        ClubContentViewController.onSeeAllClick(action, v);
        break;

      // Any kind other than 0, negatives included, goes to invokeButtonClick.
      default:
        NeedHelpTileViewBindingExtKt.invokeButtonClick(action, v);
        break;
    }
  }

}
