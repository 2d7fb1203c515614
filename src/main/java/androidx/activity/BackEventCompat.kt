/*
 * Copies the touch coordinates, progress and swipe edge out of a platform BackEvent once, at
 * construction, through BackEventCompatHelper. They are stored as read-only properties, which
 * toString prints in a fixed order.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {

    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    init {
        val i = BackEventCompatHelper
        val backEvent1 = backEvent
        touchX = i.getTouchX(backEvent1)
        touchY = i.getTouchY(backEvent1)
        progress = i.getProgress(backEvent1)
        swipeEdge = i.getSwipeEdge(backEvent1)
    }

    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }

}
