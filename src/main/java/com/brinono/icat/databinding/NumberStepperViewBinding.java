/*
 * Binds the number_stepper_view layout, a LinearLayout root with an AppCompatTextView numberView
 * and two CardViews, stepDownButton and stepUpButton. inflate produces the view tree detached,
 * attaches it to a parent only on request, and calls bind. bind resolves the three children in
 * order and throws on the first one that is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * The Class NumberStepperViewBinding form databinding
 */
public final class NumberStepperViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView numberView;

    public final CardView stepDownButton;

    public final CardView stepUpButton;

    private NumberStepperViewBinding(LinearLayout rootView, AppCompatTextView numberView,
            CardView stepDownButton, CardView stepUpButton) {
        this.rootView = rootView;
        this.numberView = numberView;
        this.stepDownButton = stepDownButton;
        this.stepUpButton = stepUpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberStepperViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberStepperViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.number_stepper_view, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberStepperViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the three lookups. A missing stepDownButton breaks out with id
        // equal to R.id.stepDownButton, leaving stepUpButton unchecked.
        missingId: {
            id = R.id.numberView;
            AppCompatTextView numberView = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.numberView, rootView);
            if (numberView == null) {
                break missingId;
            }

            id = R.id.stepDownButton;
            CardView stepDownButton = (CardView) CollectionsHelper.findChildViewById(R.id.stepDownButton, rootView);
            if (stepDownButton == null) {
                break missingId;
            }

            id = R.id.stepUpButton;
            CardView stepUpButton = (CardView) CollectionsHelper.findChildViewById(R.id.stepUpButton, rootView);
            if (stepUpButton == null) {
                break missingId;
            }

            return new NumberStepperViewBinding((LinearLayout) rootView, numberView, stepDownButton,
                    stepUpButton);
        }
        // Turns the recorded id into its resource name so the thrown message names the view, for
        // example one ending in id/stepDownButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
