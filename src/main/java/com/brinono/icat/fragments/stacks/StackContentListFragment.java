/*
 * List-based counterpart of StackContentFragment. It shows its own title on the host activity from
 * onActivityCreated until onDestroyView and forwards push and pop requests to StackRootFragment,
 * with no subscription tracking.
 */
package com.brinono.icat.fragments.stacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import java.util.Map;

public abstract class StackContentListFragment extends ListFragment implements TaggedFragment<StackContentListFragment> {

    /**
     * Set only when getTitle returned a title, so onDestroyView restores a title only if one was
     * replaced.
     */
    private CharSequence previousActivityTitle = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pushActivityTitle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (previousActivityTitle != null) {
            getActivity().setTitle(previousActivityTitle);
        }
    }

    public void popFragment() {
        StackRootFragment.popFragment(this);
    }

    public <T extends Fragment> void pushFragment(TaggedFragment<T> fragment) {
        pushFragment(fragment, null);
    }

    @Override
    public StackContentListFragment getTaggedFragment() {
        return this;
    }

    /**
     * The pushed entry may wrap any Fragment type. sharedViews may be null, as the one-argument
     * overload passes.
     */
    public <T extends Fragment> void pushFragment(TaggedFragment<T> fragment, Map<String, View> sharedViews) {
        StackRootFragment.pushFragment(this, fragment, sharedViews);
    }

    private void pushActivityTitle() {
        CharSequence title = getTitle();
        if (title != null) {
            previousActivityTitle = getActivity().getTitle();
            getActivity().setTitle(title);
        }
    }

    @Override
    public String getTagName() {
        return null;
    }

    /**
     * Returning null, the default, keeps the activity title as it was.
     */
    public CharSequence getTitle() {
        return null;
    }
}
