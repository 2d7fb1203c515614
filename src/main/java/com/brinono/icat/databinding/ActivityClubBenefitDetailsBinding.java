/*
 * Wraps the activity_club_benefit_details layout in an object with one final field per required
 * view, including a nested ActivityToolbarBinding for the included toolbar. Callers either inflate
 * the layout, which passes its root to bind, or call bind on a root that is already inflated. bind
 * checks fifteen views in a fixed order and either returns a fully populated binding or throws, so
 * no field of a returned instance is null. The fields are set once in the private constructor and
 * never change afterwards.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.club.ClubCardView;
import com.google.android.material.button.MaterialButton;

public final class ActivityClubBenefitDetailsBinding {

    /**
     * The layout is always inflated with attachToRoot false; attaching happens manually
     * afterwards, which requires a non-null viewGroup whenever attachToRoot is true.
     */
    public static ActivityClubBenefitDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_club_benefit_details, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Root of the inflated tree; bind casts the given view to LinearLayout, so the layout's root
     * element has to be one.
     */
    private final LinearLayout rootView;

    public final ImageView bannerView;

    public final FrameLayout benefitContent;

    public final TextView body;

    public final MaterialButton cantClaimButton;

    public final CardView cantClaimSection;

    public final TextView cantClaimTitle;

    public final ClubCardView cardView;

    public final MaterialButton claimButton;

    public final FrameLayout claimSection;

    public final MaterialButton closeButton;

    public final FrameLayout ctaContainer;

    public final TextView heading;

    public final FrameLayout memberDetailsSection;

    public final TextView subheading;

    /**
     * Binding for the included toolbar layout rather than a raw view, so the toolbar's own child
     * views are reached through this object.
     */
    public final ActivityToolbarBinding toolbar;

    /**
     * Inflates with no parent and no attachment; the caller must put getRoot() into a hierarchy,
     * for example with setContentView.
     */
    public static ActivityClubBenefitDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same object as getRootView, typed as plain View for callers that need no
     * layout-specific methods.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ActivityClubBenefitDetailsBinding(final LinearLayout rootView, final ImageView bannerView,
            final FrameLayout benefitContent, final TextView body, final MaterialButton cantClaimButton,
            final CardView cantClaimSection, final TextView cantClaimTitle, final ClubCardView cardView,
            final MaterialButton claimButton, final FrameLayout claimSection, final MaterialButton closeButton,
            final FrameLayout ctaContainer, final TextView heading, final FrameLayout memberDetailsSection,
            final TextView subheading, final ActivityToolbarBinding toolbar) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.benefitContent = benefitContent;
        this.body = body;
        this.cantClaimButton = cantClaimButton;
        this.cantClaimSection = cantClaimSection;
        this.cantClaimTitle = cantClaimTitle;
        this.cardView = cardView;
        this.claimButton = claimButton;
        this.claimSection = claimSection;
        this.closeButton = closeButton;
        this.ctaContainer = ctaContainer;
        this.heading = heading;
        this.memberDetailsSection = memberDetailsSection;
        this.subheading = subheading;
        this.toolbar = toolbar;
    }

    /**
     * Looks up each required view under rootView in declaration order, nesting each lookup inside
     * the success of the previous one. Before each lookup missingId is set to the id about to be
     * tried, so when any lookup returns null control falls out of the nest with missingId naming
     * that first missing view, and later views are never looked up. For example, if body and
     * subheading are both absent, checking stops at body and the exception names body only.
     */
    public static ActivityClubBenefitDetailsBinding bind(final View rootView) {
        int missingId = ViewIds.banner_view;
        // The cast is applied before the null check; a view that exists with this id but has a
        // different class throws ClassCastException rather than the missing-view error.
        final ImageView bannerView = (ImageView) CollectionsHelper.findChildViewById(ViewIds.banner_view, rootView);
        if (bannerView != null) {
            missingId = ViewIds.benefitContent;
            final FrameLayout benefitContent = (FrameLayout) CollectionsHelper.findChildViewById(ViewIds.benefitContent, rootView);
            if (benefitContent != null) {
                missingId = ViewIds.body;
                final TextView body = (TextView) CollectionsHelper.findChildViewById(ViewIds.body, rootView);
                if (body != null) {
                    missingId = ViewIds.cantClaimButton;
                    final MaterialButton cantClaimButton = (MaterialButton) CollectionsHelper.findChildViewById(ViewIds.cantClaimButton, rootView);
                    if (cantClaimButton != null) {
                        missingId = ViewIds.cantClaimSection;
                        final CardView cantClaimSection = (CardView) CollectionsHelper.findChildViewById(ViewIds.cantClaimSection, rootView);
                        if (cantClaimSection != null) {
                            missingId = ViewIds.cantClaimTitle;
                            final TextView cantClaimTitle = (TextView) CollectionsHelper.findChildViewById(ViewIds.cantClaimTitle, rootView);
                            if (cantClaimTitle != null) {
                                missingId = ViewIds.cardView;
                                final ClubCardView cardView = (ClubCardView) CollectionsHelper.findChildViewById(ViewIds.cardView, rootView);
                                if (cardView != null) {
                                    missingId = ViewIds.claimButton;
                                    final MaterialButton claimButton = (MaterialButton) CollectionsHelper.findChildViewById(ViewIds.claimButton, rootView);
                                    if (claimButton != null) {
                                        missingId = ViewIds.claimSection;
                                        final FrameLayout claimSection = (FrameLayout) CollectionsHelper.findChildViewById(ViewIds.claimSection, rootView);
                                        if (claimSection != null) {
                                            missingId = ViewIds.closeButton;
                                            final MaterialButton closeButton = (MaterialButton) CollectionsHelper.findChildViewById(ViewIds.closeButton, rootView);
                                            if (closeButton != null) {
                                                missingId = ViewIds.ctaContainer;
                                                final FrameLayout ctaContainer = (FrameLayout) CollectionsHelper.findChildViewById(ViewIds.ctaContainer, rootView);
                                                if (ctaContainer != null) {
                                                    missingId = ViewIds.heading;
                                                    final TextView heading = (TextView) CollectionsHelper.findChildViewById(ViewIds.heading, rootView);
                                                    if (heading != null) {
                                                        missingId = ViewIds.memberDetailsSection;
                                                        final FrameLayout memberDetailsSection = (FrameLayout) CollectionsHelper.findChildViewById(ViewIds.memberDetailsSection, rootView);
                                                        if (memberDetailsSection != null) {
                                                            missingId = ViewIds.subheading;
                                                            final TextView subheading = (TextView) CollectionsHelper.findChildViewById(ViewIds.subheading, rootView);
                                                            if (subheading != null) {
                                                                missingId = ViewIds.toolbar;
                                                                // Fetched as a plain View because it is the root of
                                                                // an included layout, and its binding is built from
                                                                // it below.
                                                                final View toolbar = CollectionsHelper.findChildViewById(ViewIds.toolbar, rootView);
                                                                if (toolbar != null) {
                                                                    final ActivityToolbarBinding binding = ActivityToolbarBinding.bind(toolbar);
                                                                    // Reaching here means all fifteen lookups succeeded;
                                                                    // the root cast throws ClassCastException if
                                                                    // rootView is not a LinearLayout.
                                                                    return new ActivityClubBenefitDetailsBinding((LinearLayout) rootView, bannerView,
                                                                            benefitContent, body, cantClaimButton,
                                                                            cantClaimSection, cantClaimTitle, cardView,
                                                                            claimButton, claimSection, closeButton,
                                                                            ctaContainer, heading, memberDetailsSection,
                                                                            subheading, binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName resolves the int id to its
        // package:type/entry name for the message, and throws Resources.NotFoundException if these
        // resources do not know the id.
        final String missingIdString = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdString));
    }
}
