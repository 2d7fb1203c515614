/*
 * Lets a stack entry report a tag name and the fragment it wraps.
 */
package com.brinono.icat.fragments.stacks;

import androidx.fragment.app.Fragment;

public interface TaggedFragment<T extends Fragment> {

    String getTagName();

    T getTaggedFragment();
}
