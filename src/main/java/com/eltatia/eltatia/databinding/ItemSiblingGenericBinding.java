/*
 * Wraps the item_sibling_generic layout, whose root is a CardView holding one text view,
 * siblingNameText. inflate builds the layout from resources and passes it to bind. bind resolves
 * the text view by id and throws with its resource name if it is absent, so a returned binding has
 * both references.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemSiblingGenericBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView siblingNameText;

    private ItemSiblingGenericBinding(@NonNull CardView rootView, @NonNull TextView siblingNameText) {
        this.rootView = rootView;
        this.siblingNameText = siblingNameText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSiblingGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSiblingGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sibling_generic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSiblingGenericBinding bind(@NonNull View rootView) {
        int _id = R.id.siblingNameText;
        TextView siblingNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.siblingNameText);
        if (siblingNameText != null) {
            // The root is cast to CardView, so bind works only on views whose root element is a
            // CardView; any other type raises ClassCastException.
            return new ItemSiblingGenericBinding((CardView) rootView, siblingNameText);
        }
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
