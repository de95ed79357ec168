/*
 * Wraps the toolbar layout, exposing a Barrier, a LoyaltyBalanceCardView, an EditText, two
 * ImageViews and a title TextView, all required. Both inflate methods end in bind, which resolves
 * each child once and hands them to the private constructor. A missing child makes bind throw, so
 * every public field is non-null on any binding that exists.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.loyalty.LoyaltyBalanceCardView;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper, looked up like the other children. bind fails unless a view with
     * the barrier ID exists under the root.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Only a LoyaltyBalanceCardView or a subclass can fill this field. Any other view carrying the
     * same ID throws ClassCastException during bind.
     */
    @NonNull
    public final LoyaltyBalanceCardView loyaltyBalanceCardView;

    @NonNull
    public final EditText toolbarEdit;

    @NonNull
    public final ImageView toolbarLeftButton;

    @NonNull
    public final ImageView toolbarRightButton;

    @NonNull
    public final TextView toolbarTitle;

    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull LoyaltyBalanceCardView loyaltyBalanceCardView, @NonNull EditText toolbarEdit,
            @NonNull ImageView toolbarLeftButton, @NonNull ImageView toolbarRightButton,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.loyaltyBalanceCardView = loyaltyBalanceCardView;
        this.toolbarEdit = toolbarEdit;
        this.toolbarLeftButton = toolbarLeftButton;
        this.toolbarRightButton = toolbarRightButton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the toolbar root that bind expects,
        // never the parent. The parent only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the first missing child in this
        // order. If both toolbarEdit and toolbarTitle are absent, only toolbarEdit is reported.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.loyaltyBalanceCardView;
            LoyaltyBalanceCardView loyaltyBalanceCardView = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBalanceCardView == null) {
                break missingId;
            }

            id = R.id.toolbarEdit;
            EditText toolbarEdit = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEdit == null) {
                break missingId;
            }

            id = R.id.toolbarLeftButton;
            ImageView toolbarLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftButton == null) {
                break missingId;
            }

            id = R.id.toolbarRightButton;
            ImageView toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightButton == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ToolbarBinding((ConstraintLayout) rootView, barrier, loyaltyBalanceCardView,
                    toolbarEdit, toolbarLeftButton, toolbarRightButton, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
