package app.callbacks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.comparisons.ComparisonsKt;

/**
 * The view lookups the binding classes make (each is ViewBindings.findChildViewById with its
 * arguments the other way round), and the null-safe comparison the sorting code uses.
 */
public final class CollectionsHelper {
    private CollectionsHelper() {}

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Nulls first, otherwise natural order (kotlin.comparisons.compareValues). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
