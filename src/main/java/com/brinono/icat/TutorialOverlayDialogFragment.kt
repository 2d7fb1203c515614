/*
 * Shows a step-by-step overlay above the tab bar, with one ViewPager page per tab passed to
 * newInstance and an indicator image that slides over the current tab. The tab data travels
 * through the fragment arguments as two parallel arrays, and onCreateDialog rebuilds tutorialPages
 * from them before the pager adapter reads it. tabIndex is the state shared by button taps and
 * swipes. next advances it, moves the pager, animates the indicator, and switches the host
 * activity's tab once the animation time has passed. Past the last page the dialog dismisses and
 * returns to the CLUB tab, and cancelling it finishes the host activity.
 */
package com.brinono.icat

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brinono.icat.databinding.DialogFragmentTutorialOverlayBinding
import com.brinono.icat.databinding.TutorialPageBodyBinding
import com.brinono.icat.utils.dpToPx

class TutorialOverlayDialogFragment: DialogFragment()  {
    private var mDialog: Dialog? = null
    /**
     * Index into tutorialPages of the page on screen; it starts at 0, is changed by next and reset
     * by swipes.
     */
    private var tabIndex = 0
    /**
     * Assigned in onCreateDialog, and next reads it, so next can only run after the dialog has
     * been built.
     */
    private lateinit var indicator: ImageView
    /**
     * Empty until onCreateDialog fills it; the adapter's getCount reads it.
     */
    private var tutorialPages: List<TutorialPageSpec> = emptyList()
    /**
     * x is the horizontal coordinate that the indicator centres on when this page is shown.
     */
    data class TutorialPageSpec(
        val x: Int,
        val tab: ICatTabIdentifier,
        @StringRes
        val title: Int,
        @StringRes
        val description: Int,
        @DrawableRes
        val icon: Int
    )

    interface OnTutorialCompleteListener {
        fun onTutorialComplete()
    }

    companion object {
        /**
         * Used both as the length of the indicator slide and as the delay before the tab switch,
         * so the tab changes as the slide ends.
         */
        private const val TAB_SCROLL_ANIMATION_DURATION = 200L

        private const val PARAM_TAB_HEIGHT = "PARAM_TAB_HEIGHT"
        private const val PARAM_TAB_POSITIONS = "PARAM_TAB_POSITIONS"
        private const val PARAM_TAB_IDS = "PARAM_TAB_IDS"

        /**
         * The list order becomes the page order. For example, [CLUB at 100, JOBS at 300] is stored
         * as positions [100, 300] and ids ["CLUB", "JOBS"], with the indices matching.
         */
        fun newInstance(tabHeight: Int, tabData: List<TabData>): TutorialOverlayDialogFragment {
            return TutorialOverlayDialogFragment().also {
                it.arguments = Bundle().also { args ->
                    args.putInt(PARAM_TAB_HEIGHT, tabHeight)
                    args.putIntArray(PARAM_TAB_POSITIONS, tabData.map { it.position }.toIntArray())
                    // The enum names are stored here and turned back into identifiers with valueOf
                    // in onCreateDialog.
                    args.putStringArray(PARAM_TAB_IDS, tabData.map { it.id.name }.toTypedArray())
                }
            }
        }
    }

    /**
     * Picks the title, description and icon for a tab; the position is passed through unchanged as
     * the spec's x.
     */
    private fun getTutorialPageSpec(id: ICatTabIdentifier, position: Int): TutorialPageSpec {
        return when(id) {
            ICatTabIdentifier.CLUB -> {
                TutorialPageSpec(
                    position,
                    id,
                    R.string.tutorial_page_title_club,
                    R.string.tutorial_page_description_club,
                    R.drawable.icon_tab_indicator_club
                )
            }
            ICatTabIdentifier.CATALOG -> {
                TutorialPageSpec(
                    position,
                    id,
                    R.string.tutorial_page_title_catalogue,
                    R.string.tutorial_page_description_catalogue,
                    R.drawable.icon_tab_indicator_catalogue
                )
            }
            ICatTabIdentifier.JOBS -> {
                TutorialPageSpec(
                    position,
                    id,
                    R.string.tutorial_page_title_jobs,
                    R.string.tutorial_page_description_jobs,
                    R.drawable.icon_tab_indicator_jobs
                )
            }
        }
    }

    private fun createContentView(position: Int) = TutorialPageBodyBinding.inflate(LayoutInflater.from(requireContext())).also { view ->
        val spec = tutorialPages[position]
        view.tutorialPageTitle.setText(spec.title)
        view.tutorialPageDescription.setText(spec.description)

        // The last page shows the "got it" label and every other page shows "next"; both call
        // next.
        view.gotItButton.setText(
            if (position == tutorialPages.lastIndex) R.string.tutorial_button_got_it
            else R.string.tutorial_button_next
        )

        view.gotItButton.setOnClickListener {
            next()
        }

        view.icon.setImageResource(spec.icon)
    }

    private fun next() {
        // If the fragment is detached, nothing happens and tabIndex keeps its value.
        val activity = activity ?: return

        // The pre-increment happens before the check. With three pages, a tap on index 2 makes
        // tabIndex 3, which is greater than 2, so the tutorial ends.
        if (++tabIndex > tutorialPages.size - 1) {
            dismiss()
            // The host always ends on the CLUB tab, whichever tab the last page showed.
            ICatTabsActivity.goToTab(activity, ICatTabIdentifier.CLUB)
            (activity as? OnTutorialCompleteListener)?.onTutorialComplete()
            return
        }

        val nextPage = tutorialPages[tabIndex]

        // Moves the pager to the new page. onPageSelected then sees position equal to tabIndex and
        // does not call next again.
        dialog?.let {
            (it.findViewById<View>(R.id.content_switcher) as ViewPager).setCurrentItem(tabIndex)
        }

        val nextX = nextPage.x
        // Centres the indicator over the tab; for x 300 and an indicator width of 40 the target is
        // 280. The slide starts from the indicator's current x.
        val translationAmount = nextX.toFloat() - (indicator.width / 2)

        val translationAnimator = ValueAnimator.ofFloat(indicator.x, translationAmount)
        translationAnimator.duration = TAB_SCROLL_ANIMATION_DURATION
        translationAnimator.addUpdateListener {
            indicator.x = it.animatedValue as Float
        }
        translationAnimator.start()

        // The tab switch waits for the slide to finish; it uses the activity captured at the start
        // of next.
        Handler().postDelayed({
            ICatTabsActivity.goToTab(activity, nextPage.tab)
        }, TAB_SCROLL_ANIMATION_DURATION)
    }

    /**
     * A cancel, such as a back press, closes the host activity as well as the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The result from super is dropped, and a plain Dialog with the tutorial theme is built in
        // its place.
        super.onCreateDialog(savedInstanceState)

        val dialog = Dialog(requireContext(), R.style.ICatTheme_TutorialDialog)
        val dialogBinding = DialogFragmentTutorialOverlayBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // A transparent window background, so only the layout's own views are drawn over the
        // screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val args = requireArguments()

        val positions = args.getIntArray(PARAM_TAB_POSITIONS)
        // Rebuilds the pages from the parallel arrays; positions!! relies on both arrays being
        // present and the same length.
        val ids = args.getStringArray(PARAM_TAB_IDS)?.map { ICatTabIdentifier.valueOf(it) }
        val pageSpec = ids?.mapIndexed { index, id ->
            TabData(id, positions!![index])
        }?.map {
            getTutorialPageSpec(it.id, it.position)
        } ?: emptyList<TutorialPageSpec>()

        tutorialPages = pageSpec

        indicator = dialogBinding.indicator
        // The first placement subtracts a fixed 10dp from the tab's x, while next subtracts half
        // the indicator's width.
        indicator.x = pageSpec[0].x.toFloat() - dpToPx(10f)

        val shadeView = dialogBinding.shadeView
        val shadeViewLayoutParams = dialogBinding.shadeView.layoutParams as ViewGroup.MarginLayoutParams
        // The bottom margin equals the tab bar height, so the shade leaves the tabs uncovered; it
        // is 0 if the argument is absent.
        shadeViewLayoutParams.bottomMargin = args.getInt(PARAM_TAB_HEIGHT, 0)
        shadeView.layoutParams = shadeViewLayoutParams

        dialogBinding.contentSwitcher
            .apply {
            adapter = object: PagerAdapter() {
                override fun getCount(): Int {
                    return tutorialPages.size
                }

                // Inflates a new page on each call; the root it returns is the key object that
                // isViewFromObject compares against.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val view = createContentView(position)
                    container.apply {
                        addView(view.root)
                    }

                    return view.root
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    return view == obj as View
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    if (obj is View) {
                        container.removeView(obj)
                    }
                }
            }
            currentItem = tabIndex
            // A swipe to another page moves tabIndex, the indicator and the tab as a tap would;
            // the page that a tap selects already equals tabIndex.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    if (position != tabIndex) {
                        // Setting tabIndex one below the target lets next's increment land on the
                        // swiped page. For example, a swipe from 2 to 1 sets tabIndex to 0, and
                        // next raises it to 1.
                        tabIndex = position - 1
                        next()
                    }
                }
            })
        }
        mDialog = dialog

        return dialog
    }

    /**
     * Pairs a tab with its position; it carries the input to newInstance and the data rebuilt in
     * onCreateDialog.
     */
    data class TabData(
        val id: ICatTabIdentifier,
        val position: Int,
    )
}
