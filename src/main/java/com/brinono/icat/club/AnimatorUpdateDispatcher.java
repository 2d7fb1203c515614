/*
 * Forwards each ValueAnimator frame to one of two static handlers, picked by the type fixed at
 * construction, with the captured target cast to the type that handler expects.
 */
package com.brinono.icat.club;

import android.animation.ValueAnimator;

import com.brinono.icat.databinding.AccountCtaBannerTierViewBinding;

// Routes an animation frame to the handler selected by type.
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 selects the banner handler; every other int, including negatives, falls to the
        // default branch, and a target of the wrong class throws only when a frame arrives.
        switch (this.type) {
            case 0:
                ClubLandingFragment$onCreate$6$1.onBannerAnimationUpdate((AccountCtaBannerTierViewBinding)this.target, valueAnimator);
                return;
            default:
                ClubCardView.onProgressAnimationUpdate((ClubCardView)this.target, valueAnimator);
        }
    }
}
