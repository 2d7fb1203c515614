/*
 * Base for fragments shown inside a stack. While its view exists it puts its own title on the host
 * activity, and it restores the old title when the view is destroyed. It keeps Rx subscriptions
 * that are dropped on pause, and it hands push and pop requests to StackRootFragment.
 */
package com.brinono.icat.fragments.stacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class StackContentFragment extends Fragment implements TaggedFragment<StackContentFragment> {

    /**
     * Holds the activity title that pushActivityTitle replaced. It stays null when getTitle
     * returns null, so onDestroyView then leaves the title alone.
     */
    private CharSequence previousActivityTitle = null;

    private CompositeDisposable subscriptions = new CompositeDisposable();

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

    // Subscriptions only live while the fragment is in the foreground.
    @Override
    public void onPause() {
        super.onPause();
        // clear disposes each held subscription but keeps the container usable, so subscribe works
        // again after the fragment resumes.
        subscriptions.clear();
    }

    public void popFragment() {
        StackRootFragment.popFragment(this);
    }

    public void pushFragment(TaggedFragment fragment) {
        pushFragment(fragment, null);
    }

    public void subscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Override
    public StackContentFragment getTaggedFragment() {
        return this;
    }

    /**
     * sharedViews may be null, as the one-argument overload passes. It goes to StackRootFragment
     * with this fragment as the source.
     */
    public void pushFragment(TaggedFragment fragment, Map<String, View> sharedViews) {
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
     * Subclasses override this to show an activity title. The default null leaves the activity
     * title unchanged.
     */
    public CharSequence getTitle() {
        return null;
    }
}
