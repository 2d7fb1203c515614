/*
 * Forwards a view click to one of two static handlers by type, casting the captured target to the
 * activity or fragment that handler takes.
 */
package com.brinono.icat.club;

import android.view.View;

// Routes a click to the handler selected by type.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a ClubBenefitDetailsActivity; any other value needs a ClubLandingFragment,
        // or the cast throws when the click arrives.
        switch (this.type) {
            case 0:
                ClubBenefitDetailsActivity.onCloseClicked((ClubBenefitDetailsActivity)this.target, view);
                return;
            default:
                ClubLandingFragment.onJoinClubClick((ClubLandingFragment)this.target, view);
        }
    }
}
