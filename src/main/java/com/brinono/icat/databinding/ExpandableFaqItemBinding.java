/*
 * Binds an FAQ entry under a LinearLayout root: a question and an answer TextView, an
 * expand/collapse icon, and a header LinearLayout. bind looks up the four children by id in a
 * fixed order and throws a NullPointerException naming the first one missing. The inflate
 * overloads inflate the item layout and delegate to bind, so every public field is non-null on any
 * instance.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ExpandableFaqItemBinding {
    private final LinearLayout rootView;

    public final TextView answer;

    public final AppCompatImageView expandCollapseIcon;

    /**
     * A LinearLayout child looked up by its own id, distinct from the private rootView even though
     * both share the type.
     */
    public final LinearLayout header;

    public final TextView question;

    public static ExpandableFaqItemBinding inflate(final LayoutInflater inflater) {
        // Detached inflate with a null parent: safe because attach is false and addView is never
        // reached.
        return ExpandableFaqItemBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ExpandableFaqItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches, so it returns the item's root. Attachment is done manually
        // afterwards, which requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.expandable_faq_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ExpandableFaqItemBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    private ExpandableFaqItemBinding(final LinearLayout rootView,
            final TextView answer, final AppCompatImageView expandCollapseIcon,
            final LinearLayout header, final TextView question) {
        this.rootView = rootView;
        this.answer = answer;
        this.expandCollapseIcon = expandCollapseIcon;
        this.header = header;
        this.question = question;
    }

    public static ExpandableFaqItemBinding bind(final View rootView) {
        // The id variable is reassigned before each lookup so each throw reports the id that just
        // failed.
        int id = ViewIds.answer;
        final TextView answer = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (answer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.expandCollapseIcon;
        final AppCompatImageView expandCollapseIcon = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (expandCollapseIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.header;
        // The cast to LinearLayout throws ClassCastException if the header id belongs to a view of
        // another type.
        final LinearLayout header = ((LinearLayout) CollectionsHelper.findChildViewById(id, rootView));
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.question;
        final TextView question = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (question == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast happens only after all four lookups pass, so a wrong root type is reported
        // as ClassCastException rather than a missing view.
        return new ExpandableFaqItemBinding((LinearLayout) rootView, answer, expandCollapseIcon, header, question);
    }
}
