/*
 * Runs a debug screen that previews club banners and benefits under settings the tester picks:
 * logged-in state, a one-item limit and a simulated date. Switch and date-picker input goes into
 * behavior subjects. An inline model hands these subjects to the presenter, along with the
 * repository's banner and benefit streams. The presenter answers through the view callbacks at the
 * end, which feed the club content view controller. Presenter and date display are subscribed in
 * onResume and released in onPause. The screen also shows the Batch installation ID and copies it
 * on tap.
 */
package com.brinono.icat.debugscreen

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.batch.android.Batch
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.banners.ClubContentItem
import com.brinono.icat.banners.ClubContentViewController
import com.brinono.icat.club.FirestoreRepository
import com.brinono.icat.databinding.FragmentDebugBinding
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.openDeepLinkOrWebLink
import com.brinono.icat.utils.view.enableChangingLayoutTransition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DebugFragment : Fragment(), DebugClubContentContract.View {

    /**
     * These subjects are fields of the fragment rather than of the view. A BehaviorSubject replays
     * its last value, so any new subscriber starts from the current setting.
     */
    val loggedInSubject = BehaviorSubject.createDefault(false)
    val singleBannerSubject = BehaviorSubject.createDefault(false)
    /**
     * Starts at the moment the fragment is created, and only the date picker replaces it.
     */
    val dateSubject = BehaviorSubject.createDefault(DateTime())

    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var repository: FirestoreRepository

    private lateinit var viewController: ClubContentViewController
    private lateinit var presenter: DebugClubContentContract.Presenter
    private lateinit var viewBinding: FragmentDebugBinding

    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields. The model getters below read repository on each access, so
        // this must run before the presenter is built.
        Injector.get().inject(this)
        val model = object : DebugClubContentContract.Model {
            override val bannersObservable: Observable<List<BannerItem>>
                get() = repository.observeBanners()

            override val benefitsObservable: Observable<List<BenefitItem>>
                get() = repository.observeBenefits()

            override val loggedInObservable: BehaviorSubject<Boolean>
                get() = loggedInSubject

            override val dateObservable: BehaviorSubject<DateTime>
                get() = dateSubject

            // A single banner limits the content to one item
            override val limitObservable: Observable<Int> =
                singleBannerSubject.map { isSingle ->
                    if (isSingle) {
                        // Int.MAX_VALUE acts as no limit when the single toggle is off.
                        1
                    } else {
                        Int.MAX_VALUE
                    }
                }
        }
        presenter = DebugClubContentPresenter(this, model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentDebugBinding.inflate(inflater, container, false)
        viewBinding.scrollViewContent.enableChangingLayoutTransition()

        val bannerViewBinding = viewBinding.bannersView
        // The position is ignored, and items that are neither banners nor benefits get no action.
        val itemPressedHandler = { item: ClubContentItem, _: Int ->
            when (item) {
                is BannerItem -> presenter.bannerPressed(item)
                is BenefitItem -> presenter.benefitPressed(item)
            }
        }
        viewController = ClubContentViewController(
            bannerViewBinding,
            itemPressedHandler,
            ICatRemoteConfig.getBannerAutoAdvanceInterval(FirebaseRemoteConfig.getInstance()),
            viewLifecycleOwner.lifecycle
        )

        // Only changes are forwarded, so the subjects keep their false defaults until a switch is
        // toggled.
        viewBinding.loginToggle.dispatchCheckedStateTo(loggedInSubject)
        viewBinding.singleToggle.dispatchCheckedStateTo(singleBannerSubject)
        viewBinding.displayToggle.setOnCheckedChangeListener { _, isChecked ->
            viewController.showDebug = isChecked
        }
        // This is set after the listener is attached, so if the switch starts unchecked, the
        // change turns debug display on in the controller.
        viewBinding.displayToggle.isChecked = true

        viewBinding.datePicker.setOnClickListener {
            val dialog = DatePickerDialog(requireContext())
            val dateValue = dateSubject.getValue()
            // Joda months run from 1 to 12 and the dialog's months from 0 to 11, so March goes in
            // as 2.
            if (dateValue != null) {
                dialog.updateDate(dateValue.chronology.year().get(dateValue.millis),
                    dateValue.chronology.monthOfYear().get(dateValue.millis) - 1,
                    dateValue.chronology.dayOfMonth().get(dateValue.millis))
            }
            dialog.setOnDateSetListener { _, y, m, d ->
                // Today's time of day on the picked date, in the current zone
                @Suppress("NAME_SHADOWING")
                val dateValue = DateTime()
                val ctx = dateValue.chronology
                // Builds local wall-clock millis for the picked date with the current millis of
                // day. For example, picking March 5 at 14:30 gives March 5, 14:30 local, and m + 1
                // turns the dialog's 2 back into month 3.
                val time = ctx.withUTC().getDateTimeMillis(
                    y,
                    m + 1,
                    d,
                    ctx.millisOfDay().get(dateValue.millis)
                )
                // convertLocalToUTC turns the local millis into an instant in the current zone,
                // using the current instant as the original hint, and withMillis keeps that zone.
                dateSubject.onNext(dateValue.withMillis(ctx.zone.convertLocalToUTC(time, false, dateValue.millis)))
            }
            dialog.show()
        }

        val installationID = Batch.User.getInstallationID()
        viewBinding.batchInstallationId.text = installationID
        viewBinding.batchInstallationId.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("${getString(R.string.app_name)} Batch installation Id", installationID)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Copied Batch installation Id", Toast.LENGTH_SHORT).show()
        }
        
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
        // The subject replays its value at once, so the label fills on every resume. The pattern
        // hh:mmaa prints a 12-hour time with an AM/PM marker.
        subscriptions.addAll(dateSubject.subscribe({ dateValue ->
            viewBinding.dateDisplay.text =
                DateTimeFormat.forPattern("yyyy-MM-dd hh:mmaa").print(dateValue)
        }, {
            viewBinding.dateDisplay.text = "ERROR"
        }))
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
        // clear disposes the date subscription but, unlike dispose, leaves the container usable
        // for the next onResume.
        subscriptions.clear()
    }

    override fun showClubContent(clubContent: DebugClubContentData) {
        // Banners come before benefits in the combined list.
        viewController.setClubContent(clubContent.banners + clubContent.benefits)
        viewController.isVisible = true
    }

    override fun openLink(link: String) {
        openDeepLinkOrWebLink(link, requireActivity(), analyticsLogger)
    }

    override fun hideClubContent() {
        viewController.isVisible = false
        viewController.setClubContent(listOf())
    }

}
