/*
 * Hosts a stack of fragments in its child fragment manager. A root child, set through newInstance
 * or setRootChildFragment, is added to the container without a back stack entry. Later fragments
 * are pushed on top with pushFragment, each as its own back stack entry. A back-press callback
 * registered in onCreate pops that stack, and the back stack listener keeps the callback enabled
 * only while entries remain, so at the root the back press goes on to the activity. The root must
 * be set before onActivityCreated finds the container empty.
 */
package com.brinono.icat.fragments.stacks

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brinono.icat.R
import com.brinono.icat.useStackAnimations

open class StackRootFragment :
    androidx.fragment.app.Fragment(),
    androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

    /**
     * Kept only in this field, not in arguments or saved state, so a recreated instance has no
     * root until one is set again.
     */
    private var rootChildFragment: androidx.fragment.app.Fragment? = null

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * The root child is never on the back stack, so this is true only while pushed fragments
     * remain.
     */
    private fun canPopBackStack(): Boolean =
        childFragmentManager.backStackEntryCount > 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.addOnBackStackChangedListener(this)

        // The initial enabled state matches the stack as it is when onCreate runs.
        onBackPressedCallback =
            object : OnBackPressedCallback(canPopBackStack()) {
                override fun handleOnBackPressed() {
                    childFragmentManager.popBackStack()
                }
            }
        // Registered with this fragment as lifecycle owner, so it only runs while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the listener added in onCreate.
        childFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stack_root, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Adds the root only when the container is empty, so a restored child is not added twice.
        if (childFragmentManager.findFragmentById(R.id.fragment_stack_root_child_fragment_container) == null) {
            val rootChildFragment = rootChildFragment
            // If the stored root is still held by this manager but not in the container, it is
            // removed synchronously so the same instance can be added again below.
            if (rootChildFragment != null && childFragmentManager.fragments.contains(rootChildFragment)) {
                childFragmentManager.beginTransaction()
                    .remove(rootChildFragment)
                    .commit()
                childFragmentManager.executePendingTransactions()
            }

            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_stack_root_child_fragment_container,
                    this.rootChildFragment!!,
                    "root"
                )
                .commit()
        }
    }

    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
    }

    override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
    }

    /**
     * Runs after every push and pop, including each step of popAllFragments, keeping the back
     * callback in line with the stack depth.
     */
    override fun onBackStackChanged() {
        onBackPressedCallback.isEnabled = canPopBackStack()
    }

    open fun popAllFragments() {
        // popBackStackImmediate pops synchronously, so the count drops on each pass until only the
        // root child remains.
        while (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    open fun setRootChildFragment(rootChildFragment: androidx.fragment.app.Fragment?) {
        this.rootChildFragment = rootChildFragment
    }

    companion object {

        /**
         * Each fragment gets its own transaction and back stack entry, in the order given, with no
         * shared elements.
         */
        @JvmStatic
        fun <T : Fragment> pushFragments(fragmentManager: FragmentManager, vararg fragments: TaggedFragment<T>) =
            fragments.forEach { pushFragment(fragmentManager, it, null) }

        /**
         * Pushes onto the manager that owns the given fragment, the stack that fragment itself
         * sits in.
         */
        @JvmStatic
        fun <T : Fragment> pushFragment(
            fragment: Fragment,
            taggedFragment: TaggedFragment<T>,
            sharedElements: Map<String, View>?
        ) = pushFragment(
            fragmentManager = fragment.parentFragmentManager,
            taggedFragment = taggedFragment,
            sharedElements = sharedElements
        )

        @JvmStatic
        fun <T : Fragment> pushFragment(
            fragmentManager: FragmentManager,
            taggedFragment: TaggedFragment<T>,
            sharedElements: Map<String, View>?
        ) {
            fragmentManager
                .beginTransaction()
                .also { transaction ->
                    sharedElements?.forEach { (key, view) ->
                        if (ViewCompat.getTransitionName(view) == null) {
                            Log.w("StackRootFragment", "Cannot add a shared element with no transition name for name \"${key}\"")
                            return@forEach
                        }

                        transaction.addSharedElement(view, key)
                    }
                }
                .useStackAnimations()
                .add(
                    R.id.fragment_stack_root_child_fragment_container,
                    taggedFragment.taggedFragment,
                    taggedFragment.tagName
                )
                .addToBackStack(taggedFragment.tagName)
                .commit()
        }

        @JvmStatic
        fun popFragment(fragment: Fragment) {
            // Pops asynchronously the stack that holds the given fragment; the root child, having
            // no entry, is not popped.
            fragment.parentFragmentManager.popBackStack()
        }

        @JvmStatic
        fun newInstance(rootChildFragment: StackContentFragment): StackRootFragment =
            StackRootFragment().apply { setRootChildFragment(rootChildFragment) }
    }
}
