package com.brinono.icat.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public class ActivityUtils {
    /**
     * Returns the fragment with the given tag, adding a new one to the given `frameId` if none exists yet.
     */
    public static <T extends Fragment> T addFragmentToActivity(FragmentManager fragmentManager,
                                                               int frameId, String fragmentTag, Function0<T> newFragment) {
        // Looking the fragment up by tag first means repeated calls return the existing fragment
        // instead of adding a second one.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = newFragment.invoke();

            // We add `fragment` using a tag for future use.
            transaction.add(frameId, fragment, fragmentTag);

            transaction.commit();
        }
        // The cast is unchecked, so a fragment of another type under the same tag fails only where
        // the caller uses it as T.
        return (T) fragment;
    }
}
