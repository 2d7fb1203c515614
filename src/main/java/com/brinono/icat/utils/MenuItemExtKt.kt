/*
 * Applies a MenuItemShowAsAction to a menu item through its integer flag.
 */
package com.brinono.icat.utils

import android.view.MenuItem

fun MenuItem.setShowAsAction(action: MenuItemShowAsAction) = setShowAsAction(action.intValue)
