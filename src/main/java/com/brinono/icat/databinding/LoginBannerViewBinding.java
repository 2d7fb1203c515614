/*
 * Binds the login_banner_view layout, a FrameLayout root with two sub-layouts. Instead of exposing
 * those child views directly, bind wraps each found child in its own binding type,
 * AccountCtaBannerTierViewBinding and AccountCtaBannerLogInViewBinding, and stores those nested
 * bindings. inflate loads the layout detached, optionally adds it to a parent, and delegates to
 * bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * The Class LoginBannerViewBinding form databinding
 */
public final class LoginBannerViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Nested binding built from the view with id clubTierButton; its own fields are set by that
     * type's bind.
     */
    public final AccountCtaBannerTierViewBinding clubTierButton;

    public final AccountCtaBannerLogInViewBinding joinClubButton;

    private LoginBannerViewBinding(FrameLayout rootView, AccountCtaBannerTierViewBinding clubTierButton,
            AccountCtaBannerLogInViewBinding joinClubButton) {
        this.rootView = rootView;
        this.clubTierButton = clubTierButton;
        this.joinClubButton = joinClubButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_banner_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBannerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clubTierButton;
            // Looked up as a plain View because it is handed on to the nested binding rather than
            // cast.
            View clubTierButton = CollectionsHelper.findChildViewById(R.id.clubTierButton, rootView);
            if (clubTierButton == null) {
                break missingId;
            }
            // The nested binding is made right after the lookup, so clubTierButton is wrapped
            // before joinClubButton is even searched for.
            AccountCtaBannerTierViewBinding clubTierButtonBinding = AccountCtaBannerTierViewBinding.bind(clubTierButton);

            id = R.id.joinClubButton;
            View joinClubButton = CollectionsHelper.findChildViewById(R.id.joinClubButton, rootView);
            if (joinClubButton == null) {
                break missingId;
            }
            AccountCtaBannerLogInViewBinding joinClubButtonBinding = AccountCtaBannerLogInViewBinding
                    .bind(joinClubButton);

            return new LoginBannerViewBinding((FrameLayout) rootView, clubTierButtonBinding,
                    joinClubButtonBinding);
        }
        // Reached only when one of the two lookups returned null, and id then names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
