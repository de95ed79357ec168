/*
 * Wraps the webview layout, holding an ErrorView, a FrameLayout and a ProgressBar, all required.
 * Both inflate methods end in bind, which finds each child once and throws if any is missing, so
 * the three fields are non-null on every binding. The binding only keeps references; nothing here
 * creates a web view or changes the views.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;

public final class WebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView webViewError;

    /**
     * A plain FrameLayout container; nothing in this class places content into it.
     */
    @NonNull
    public final FrameLayout webViewLayout;

    @NonNull
    public final ProgressBar webViewProgress;

    private WebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView webViewError,
            @NonNull FrameLayout webViewLayout, @NonNull ProgressBar webViewProgress) {
        this.rootView = rootView;
        this.webViewError = webViewError;
        this.webViewLayout = webViewLayout;
        this.webViewProgress = webViewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ size attributes are not turned into LayoutParams
        // until a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout's root as the return value for bind.
        // Attachment, when requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        int id;
        // The ID goes into id before each search, so a break reports the first missing child. For
        // example, with webViewError and webViewProgress both absent, only webViewError is named.
        missingId: {
            id = R.id.webViewError;
            ErrorView webViewError = ViewBindings.findChildViewById(rootView, id);
            if (webViewError == null) {
                break missingId;
            }

            id = R.id.webViewLayout;
            FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewLayout == null) {
                break missingId;
            }

            id = R.id.webViewProgress;
            ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (webViewProgress == null) {
                break missingId;
            }

            return new WebviewBinding((ConstraintLayout) rootView, webViewError, webViewLayout,
                    webViewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
