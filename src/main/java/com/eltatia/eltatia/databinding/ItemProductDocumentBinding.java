/*
 * Binds the two images and the name label of the item_product_document layout to fields. inflate
 * builds the tree from the layout and passes its root to bind, which requires document,
 * documentName and download to exist below the root, checked in that order, and then wraps them
 * together with the ConstraintLayout root.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemProductDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView document;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView download;

  /**
   * Reached only from bind, after all three children were found.
   */
  private ItemProductDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView document, @NonNull TextView documentName, @NonNull ImageView download) {
    this.rootView = rootView;
    this.document = document;
    this.documentName = documentName;
    this.download = download;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below; false leaves adding the view
    // to the caller.
    View root = inflater.inflate(R.layout.item_product_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, with document present and documentName absent, the second check breaks with id
    // equal to R.id.documentName, and download is not searched.
    missingId: {
      id = R.id.document;
      ImageView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.download;
      // Last lookup; passing it means every required child was found.
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      return new ItemProductDocumentBinding((ConstraintLayout) rootView, document, documentName,
          download);
    }
    // id is the first lookup that returned null, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
