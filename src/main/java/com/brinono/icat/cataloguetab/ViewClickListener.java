/*
 * Routes a click to a handler chosen by kind, with one stored target. Kinds 0 and 1 call click
 * handlers on the catalogue home and subcategory products fragments, and 2 runs a help tile
 * callback. Kind 3 calls k() on a Material SearchView, 4 clears an EditText held by a text-field
 * delegate, and any other value toggles password masking on a TextView held by another delegate.
 * Both delegate branches do nothing when their text view is null.
 */
package com.brinono.icat.cataloguetab;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment;
import com.brinono.icat.views.NeedHelpTileViewBindingExtKt;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.d_2;
import com.google.android.material.textfield.q_2;

import kotlin.jvm.functions.Function0;

// Shared click listener; kind selects which handler receives the stored target
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind, as in DispatchClickListener.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CatalogueHomeFragment.handleClick((CatalogueHomeFragment) target, view);
                return;
            case 1:
                CatalogueSubcategoryProductsFragment.handleClick((CatalogueSubcategoryProductsFragment) target, view);
                return;
            case 2:
                NeedHelpTileViewBindingExtKt.onTileClick((Function0) target, view);
                return;
            case 3: {
                SearchView searchView = (SearchView) target;
                int i = SearchView.D;
                searchView.k();
                return;
            }
            case 4: {
                // Clears the field's text, then refreshes the end icon
                d_2 clearTextDelegate = (d_2) target;
                EditText editText = clearTextDelegate.i;
                // With no field attached, nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear but still reaches the q() call below.
                    if (text != null) {
                        text.clear();
                    }
                    // Runs whether or not text was cleared, as long as the field exists.
                    clearTextDelegate.q();
                }
                return;
            }
            default: {
                // Toggles password masking while keeping the cursor position
                q_2 passwordToggleDelegate = (q_2) target;
                TextView editText = passwordToggleDelegate.f;
                if (editText != null) {
                    // The cursor end is read before the switch; e.g. with the cursor after the
                    // fifth character, selectionEnd is 5 and setSelection(5) below restores it.
                    int selectionEnd = editText.getSelectionEnd();
                    // Masked text is unmasked by removing the transformation; any other method,
                    // including none, is replaced by the masking one.
                    if (passwordToggleDelegate.f != null
                            && passwordToggleDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and the restore is
                    // skipped in that case.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    // Runs after both the toggle and the cursor restore, and only when the field
                    // exists.
                    passwordToggleDelegate.q();
                }
                return;
            }
        }
    }
}
