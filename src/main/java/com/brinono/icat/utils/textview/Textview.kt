/*
 * Read-only shortcuts to a TextView's compound drawables, indexed left, top, right, bottom as
 * compoundDrawables returns them; empty slots give null.
 */
package com.brinono.icat.utils.textview

import android.graphics.drawable.Drawable
import android.widget.TextView

val TextView.leftDrawable: Drawable?
    get() = compoundDrawables[0]

val TextView.topDrawable: Drawable?
    get() = compoundDrawables[1]

val TextView.rightDrawable: Drawable?
    get() = compoundDrawables[2]

val TextView.bottomDrawable: Drawable?
    get() = compoundDrawables[3]
