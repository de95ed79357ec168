/*
 * Binds the listing legal notice layout, a ConstraintLayout root that wraps one LegalNoticeView.
 * The two inflate overloads inflate the layout without attaching it, add it to the parent on
 * request, and pass it to bind, which finds the notice view by id, fails fast if it is absent, and
 * keeps both references.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemHomeListingLegalNoticeBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A custom view type, so the lookup below returns it already typed as LegalNoticeView without
     * a separate cast at the call site.
     */
    @NonNull
    public final com.eltatia.eltatia.widget.specific.LegalNoticeView listingLegalNoticeView;

    private ItemHomeListingLegalNoticeBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull com.eltatia.eltatia.widget.specific.LegalNoticeView listingLegalNoticeView) {
        this.rootView = rootView;
        this.listingLegalNoticeView = listingLegalNoticeView;
    }

    public static ItemHomeListingLegalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching manually after inflation keeps the returned view the ConstraintLayout root,
        // which bind casts.
        View view = inflater.inflate(R.layout.item_home_listing_legal_notice, parent, /* attachToParent= */ false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    }

    @NonNull
    public static ItemHomeListingLegalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListingLegalNoticeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.listingLegalNoticeView;
        // Searches only the root's descendants; a LegalNoticeView placed as the root itself would
        // not be found.
        com.eltatia.eltatia.widget.specific.LegalNoticeView listingLegalNoticeView = ViewBindings.findChildViewById(rootView, id);
        if (listingLegalNoticeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the resolved resource name so a layout missing the notice is
            // identified at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemHomeListingLegalNoticeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, listingLegalNoticeView);
    }
}
