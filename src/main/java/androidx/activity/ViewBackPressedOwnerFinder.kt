/*
 * Returns the back-pressed dispatcher owner tagged on a view, or null when the tag is absent or
 * holds another type.
 */
package androidx.activity

import android.view.View
import com.brinono.icat.R

object ViewBackPressedOwnerFinder : (View) -> OnBackPressedDispatcherOwner? {

    override fun invoke(view: View): OnBackPressedDispatcherOwner? {
        val taggedView = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        return taggedView as? OnBackPressedDispatcherOwner
    }

}
