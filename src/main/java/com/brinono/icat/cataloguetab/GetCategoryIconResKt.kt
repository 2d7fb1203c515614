/*
 * Looks up a drawable icon for a catalogue category by exact match on its id string. Any id
 * without a mapping gets null and a logged warning.
 */
@file:JvmName("GetCategoryIconResKt")

package com.brinono.icat.cataloguetab

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.annotation.DrawableRes
import com.brinono.icat.R
import com.brinono.icat.catalogue.model.CategoryId

@DrawableRes
@SuppressLint("RestrictedApi")
fun getCategoryIconRes(context: Context, id: CategoryId): Int? {
  // Several ids share one drawable, such as the leaf and electrical icons, and each id string must
  // match exactly, case included.
  @SuppressLint("ResourceType")
  val iconRes = when (id.value) {
    "CLS_PNI_240446144", "CLS_PNL_247567228" -> R.drawable.icon_catalogue_fan
    "CLS_PNI_240446145" -> R.drawable.icon_catalogue_tape
    "CLS_PNI_240446146" -> R.drawable.icon_catalogue_plug
    "CLS_PNI_240446147" -> R.drawable.icon_catalogue_leaf
    "CLS_PNI_240446148" -> R.drawable.icon_catalogue_electrical
    "CLS_PNI_240446149" -> R.drawable.icon_catalogue_leaf
    "CLS_PNI_240446150" -> R.drawable.icon_catalogue_machine
    "CLS_PNI_240446151" -> R.drawable.icon_catalogue_light
    "CLS_PNI_240446152" -> R.drawable.icon_catalogue_network
    "CLS_PNI_240446153" -> R.drawable.icon_catalogue_electrical
    "CLS_PNI_240446154" -> R.drawable.icon_catalogue_residential
    "CLS_PNI_240446155" -> R.drawable.icon_catalogue_switch
    else -> {
      // Warnings are logged under the tag getChapterIconRes, and null is returned so the caller
      // decides what to show.
      Log.w("getChapterIconRes", "no explicit mapping for icon for category \"${id.value}\"")
      null
    }
  }
  return iconRes
}
