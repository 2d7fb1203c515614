/*
 * Forwards a view click to one of two static handlers by type, casting the single captured target
 * to the type that handler needs.
 */
package com.brinono.icat.club;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Routes a click to the handler selected by type.
public final class ClubClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClubClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a Function1 target; any other type expects a ClubBenefitDetailsActivity,
        // so a mismatch throws only when the click arrives.
        switch (this.type) {
            case 0:
                ClubLandingFragment$onCreate$6$1.onBannerClick((Function1)this.target, view);
                return;
            default:
                ClubBenefitDetailsActivity.onJoinClubClicked((ClubBenefitDetailsActivity)this.target, view);
        }
    }
}
