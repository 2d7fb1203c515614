/*
 * Shows one club benefit, picked by an id passed in the launch intent, and offers an action that
 * depends on whether the viewer is logged out, a non-member or a member. The view model is built
 * lazily from that id plus the injected repository and logger, so injection in onCreate must run
 * before the view model is first touched. While resumed, the activity pairs the latest view state
 * with the latest benefit and redraws the heading, markdown description, banner and call to action
 * on each emission. A missing benefit closes the screen, and a separate card-shown LiveData
 * toggles the member card section.
 */
package com.brinono.icat.club

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.R
import com.brinono.icat.account.ClubBenefitDetailsRepository
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.club.ClubBenefitDetailsViewModel.ViewState
import com.brinono.icat.databinding.ActivityClubBenefitDetailsBinding
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.openCtaLink
import com.brinono.icat.utils.openLinkInCustomTabs
import com.brinono.icat.utils.safeLoadImage
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.view.enableChangingLayoutTransition
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ClubBenefitDetailsActivity : ICatBaseActivity() {

    /**
     * Assigned in onCreate before anything reads it; any access before that throws because it is
     * lateinit.
     */
    private lateinit var viewBinding: ActivityClubBenefitDetailsBinding

    @Inject
    lateinit var repository: ClubBenefitDetailsRepository

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Null when the intent carries no EXTRA_BENEFIT_ID; it is first read when the view model
     * factory runs.
     */
    private val benefitId by lazy {
        intent.getStringExtra(EXTRA_BENEFIT_ID)
    }

    private val viewModel by viewModels<ClubBenefitDetailsViewModel> {
        ClubBenefitDetailsViewModelFactory(benefitId, repository, analyticsLogger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)
        viewBinding = ActivityClubBenefitDetailsBinding.inflate(layoutInflater).apply {
            setSupportActionBar(toolbar.root)
            setContentView(root)
        }
        viewModel.logBenefitViewed()

        // Logs the member card screen while it is shown, otherwise the benefit details screen
        fun logCurrentScreen() {
            // Picks the screen name from the section's visibility at call time, so the same call
            // reports the card screen or the details screen depending on current state.
            analyticsLogger.logScreenView(
                if (viewBinding.memberDetailsSection.isVisible) AnalyticsScreen.Club_Show_Card else AnalyticsScreen.Club_Benefit_Details
            )
        }

        doOnResume { logCurrentScreen() }

        viewBinding.rootView.enableChangingLayoutTransition()
        viewBinding.ctaContainer.enableChangingLayoutTransition()
        viewBinding.benefitContent.enableChangingLayoutTransition()

        // All three sections start hidden; only the card observer and the two CTA methods reveal
        // them, so nothing shows before state arrives.
        viewBinding.claimSection.isVisible = false
        viewBinding.memberDetailsSection.isVisible = false
        viewBinding.cantClaimSection.isVisible = false

        viewBinding.closeButton.setOnClickListener { viewModel.hideCard() }
        viewModel.isCardShown().observe(
            this,
            Observer { showCard ->
                val shownWas = viewBinding.memberDetailsSection.isVisible
                if (showCard && !viewBinding.memberDetailsSection.isVisible) {
                    viewBinding.cardView.animateEntry(this, true)
                    viewBinding.cardView.animatePoints(this, true)
                }
                viewBinding.memberDetailsSection.isVisible = showCard
                if (shownWas != showCard) {
                    logCurrentScreen()
                }
            }
        )

        subscribeWhenResumed {
            val benefitObserver = io.reactivex.rxjava3.internal.observers.LambdaObserver<Pair<ViewState, BenefitItem?>>(onBenefit@{ (viewState, benefit) ->
                if (benefit == null) {
                    Toast.makeText(this, "Benefit not found", Toast.LENGTH_SHORT).show()
                    Log.d("ClubBenefitDetailsActivity", "Benefit not found: id=$benefitId")
                    finish()
                    return@onBenefit
                }

                viewBinding.apply {
                    heading.text = benefit.title
                    subheading.text = benefit.subtitle
                    subheading.isVisible = !benefit.subtitle.isNullOrBlank()
                    setDescription(benefit.description)
                    loadImage(benefit.imageUrl)
                }

                // Members get the claim action, tier and business card and return early, so
                // showCantClaimCta is skipped; any other unlisted state returns without touching
                // either section, leaving whatever was shown last.
                val cantClaimBecause = when (viewState) {
                    is ViewState.LoggedOut -> CantClaimBecause.LoggedOut
                    is ViewState.LoggedInNonMember -> CantClaimBecause.NotAMember
                    is ViewState.LoggedInMember -> {
                        showClaimCta(benefit)
                        viewBinding.cardView.tier = viewState.membershipTier
                        viewBinding.cardView.showCardView(viewState.businessName)
                        return@onBenefit
                    }
                    else -> return@onBenefit
                }
                showCantClaimCta(cantClaimBecause)
            }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
            // combineLatest emits once both streams have produced a value and again whenever
            // either one changes; getOrNull turns an absent benefit into null, which leads to the
            // finish path above.
            io.reactivex.rxjava3.kotlin.Observables.combineLatest(viewModel.viewState, viewModel.benefitObservable) { viewState, benefit -> Pair(viewState, benefit.getOrNull()) }.subscribe(benefitObserver)
            benefitObserver
        }
    }

    /**
     * A new Markwon instance is built on every call, with the core plugin, a bullet width taken
     * from the bullet_point_size dimension, and a custom link resolver. Any exception while
     * building or rendering falls back to setting the raw description as plain text.
     */
    private fun setDescription(description: String?) {
        try {
            val markdownBuilder = io.noties.markwon.Markwon.builder(this)
            markdownBuilder.usePlugin(io.noties.markwon.core.CorePlugin.create())
            markdownBuilder.usePlugin(object : io.noties.markwon.AbstractMarkwonPlugin() {
                override fun configureTheme(builder: io.noties.markwon.core.MarkwonTheme.Builder) {
                    super.configureTheme(builder)
                    builder.bulletWidth(resources.getDimensionPixelSize(R.dimen.bullet_point_size))
                }
            })
            markdownBuilder.usePlugin(object : io.noties.markwon.AbstractMarkwonPlugin() {
                override fun configureConfiguration(builder: io.noties.markwon.MarkwonConfiguration.Builder) {
                    builder.linkResolver(object : io.noties.markwon.LinkResolverDef() {
                        override fun resolve(view: View, link: String) {
                            // A parse failure is turned into null, which sends the link to the
                            // default resolver.
                            val asUrl = try {
                                Uri.parse(link)
                            } catch (e: Exception) {
                                null
                            }

                            // Only https links open in custom tabs with analytics. For example, an
                            // http or mailto link has a different scheme and goes to the default
                            // handling.
                            if (asUrl != null && asUrl.scheme == "https") {
                                openLinkInCustomTabs(link, analyticsLogger)
                            } else {
                                super.resolve(view, link)
                            }
                        }
                    })
                }
            })
            // A null description is rendered as empty markdown instead of failing.
            markdownBuilder.build().setMarkdown(viewBinding.body, description.orEmpty())
        } catch (e: Exception) {
            viewBinding.body.text = description
        }
    }

    private fun loadImage(imageUrl: String?) {
        Picasso.get().safeLoadImage(
            imageUrl,
            R.drawable.club_event_brinono_banner_fallback,
            R.drawable.club_event_brinono_banner_loading,
            viewBinding.bannerView
        )
    }

    /**
     * Hides the claim section and replaces the button listener on each call, so only the latest
     * reason's action runs: logged-out users are sent to auto-login, and non-members to
     * JoinClubActivity.
     */
    private fun showCantClaimCta(reason: CantClaimBecause) {
        viewBinding.cantClaimSection.isVisible = true
        viewBinding.claimSection.isVisible = false
        when (reason) {
            CantClaimBecause.LoggedOut -> {
                viewBinding.cantClaimTitle.setText(R.string.claim_club_benefit_log_in_title)
                viewBinding.cantClaimButton.setText(R.string.claim_club_benefit_log_in_button)
                viewBinding.cantClaimButton.setOnClickListener {
                    AccountActivity.startAutoLogin(this)
                }
            }
            CantClaimBecause.NotAMember -> {
                viewBinding.cantClaimTitle.setText(R.string.claim_club_benefit_join_club_title)
                viewBinding.cantClaimButton.setText(R.string.claim_club_benefit_join_club_button)
                viewBinding.cantClaimButton.setOnClickListener { _ ->
                    startActivity(Intent(this, JoinClubActivity::class.java))
                }
            }
        }
    }

    /**
     * Both branches log a CtaClick using the button's current text as the label and the claim URL,
     * or null, as the destination.
     */
    private fun showClaimCta(benefit: BenefitItem) {
        viewBinding.cantClaimSection.isVisible = false
        viewBinding.claimSection.isVisible = true

        val claimUrl = benefit.claimUrl
        // With no claim URL, the button calls showCard, which reaches the isCardShown observer and
        // reveals the member card.
        if (claimUrl == null) {
            viewBinding.claimButton.setText(R.string.claim_club_benefit_claim_show_card)
            viewBinding.claimButton.setOnClickListener {
                analyticsLogger.logEvent(
                    AnalyticsEvent.CtaClick(
                        CtaLocation.Text_Button,
                        viewBinding.claimButton.text.toString(),
                        null,
                        "Club_Benefit_Details"
                    )
                )
                viewModel.showCard()
            }
        } else {
            // Uses the benefit's own claimText when present, otherwise the default claim label.
            viewBinding.claimButton.text = benefit.claimText
                ?: getString(R.string.claim_club_benefit_claim_button)
            viewBinding.claimButton.setOnClickListener {
                analyticsLogger.logEvent(
                    AnalyticsEvent.CtaClick(
                        CtaLocation.Text_Button,
                        viewBinding.claimButton.text.toString(),
                        claimUrl,
                        "Club_Benefit_Details"
                    )
                )
                openCtaLink(this, claimUrl, analyticsLogger)
            }
        }
    }

    enum class CantClaimBecause {
        LoggedOut,
        NotAMember
    }

    companion object {

        private const val EXTRA_BENEFIT_ID = "EXTRA_BENEFIT_ID"

        /**
         * This is the only shown way to set EXTRA_BENEFIT_ID; the parameter named content is the
         * Context used to build the intent.
         */
        fun getIntent(content: Context, benefitId: String) = Intent(
            content, ClubBenefitDetailsActivity::class.java
        ).also {
            it.putExtra(EXTRA_BENEFIT_ID, benefitId)
        }
    }
}
