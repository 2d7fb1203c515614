/*
 * Forwards a view click to one of two static handlers by type, with the single captured target
 * cast to what that handler needs.
 */
package com.brinono.icat.club;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Routes a click to the handler selected by type.
public final class JoinClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public JoinClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a JoinClubActivity target; any other type treats the target as a Function0,
        // so a wrong target fails only at click time.
        switch (this.type) {
            case 0:
                JoinClubActivity$onCreate$4$1.onCloseClick((JoinClubActivity)this.target, view);
                return;
            default:
                AccountRewardPointsViewBindingConfigurationKt.onRewardPointsClick((Function0)this.target, view);
        }
    }
}
