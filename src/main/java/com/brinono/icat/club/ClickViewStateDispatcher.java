/*
 * Forwards a view click to one of two static handlers chosen by type, passing along both a target
 * and an extra argument captured when the listener was built.
 */
package com.brinono.icat.club;

import android.view.View;

import com.brinono.icat.banners.JoinClubViewModel;
import com.brinono.icat.databinding.ClubLandingLoggedOutViewBinding;

// Routes a click, together with its captured state, to the handler selected by type.
public final class ClickViewStateDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Takes type first, unlike the click dispatchers that take target then type; for type 0 the
     * argument must be a JoinClubViewModel.ViewState, otherwise a ClubLandingLoggedOutViewBinding,
     * or the cast in onClick throws.
     */
    public ClickViewStateDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                JoinClubActivity$onCreate$4$1.onJoinClick((JoinClubActivity)this.target, (JoinClubViewModel.ViewState)this.argument, view);
                return;
            default:
                ClubLandingFragment.onLogInClick((ClubLandingFragment)this.target, (ClubLandingLoggedOutViewBinding)this.argument, view);
        }
    }
}
