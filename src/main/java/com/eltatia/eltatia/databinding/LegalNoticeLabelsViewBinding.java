/*
 * Holds direct references to the three required TextViews of the legal notice labels layout, whose
 * root must be a ConstraintLayout. Both inflate methods end in bind, and bind can also be called
 * on a view inflated elsewhere. It resolves each child once, so the public final fields need no
 * later lookup, and it throws as soon as any child is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class LegalNoticeLabelsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textDepositProductTextView;

    @NonNull
    public final TextView textPublicPriceProTextView;

    @NonNull
    public final TextView textSpecificPriceTextView;

    private LegalNoticeLabelsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textDepositProductTextView,
            @NonNull TextView textPublicPriceProTextView,
            @NonNull TextView textSpecificPriceTextView) {
        this.rootView = rootView;
        this.textDepositProductTextView = textDepositProductTextView;
        this.textPublicPriceProTextView = textPublicPriceProTextView;
        this.textSpecificPriceTextView = textSpecificPriceTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegalNoticeLabelsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegalNoticeLabelsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, which bind needs. The parent still supplies LayoutParams for the root, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.legal_notice_labels_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegalNoticeLabelsViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching, so a break leaves id naming the first
        // missing view, in the order checked here.
        missingId: {
            id = R.id.textDepositProductTextView;
            TextView textDepositProductTextView = ViewBindings.findChildViewById(rootView, id);
            if (textDepositProductTextView == null) {
                break missingId;
            }

            id = R.id.textPublicPriceProTextView;
            TextView textPublicPriceProTextView = ViewBindings.findChildViewById(rootView, id);
            if (textPublicPriceProTextView == null) {
                break missingId;
            }

            id = R.id.textSpecificPriceTextView;
            TextView textSpecificPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (textSpecificPriceTextView == null) {
                break missingId;
            }

            return new LegalNoticeLabelsViewBinding((ConstraintLayout) rootView,
                    textDepositProductTextView, textPublicPriceProTextView,
                    textSpecificPriceTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. For example, if textPublicPriceProTextView is absent, id
        // still holds its ID and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
