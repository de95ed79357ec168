/*
 * Holds typed references to the five children of one horizontal category item card, along with its
 * MaterialCardView root. Callers either inflate the layout or pass an already inflated view to
 * bind. Both routes go through bind, which resolves the children in a fixed order and builds the
 * binding only when all of them are present. The fields are set once in the private constructor
 * and never change afterwards.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemHorizontalCatFamGenBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView catFamGenImage;

  @NonNull
  public final TextView catFamGenName;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is typed as CardView, so the view found under the showMoreButton id must be a
   * CardView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView showMoreButton;

  @NonNull
  public final TextView showMoreTitle;

  private ItemHorizontalCatFamGenBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView catFamGenImage, @NonNull TextView catFamGenName,
      @NonNull ImageView imageView, @NonNull CardView showMoreButton,
      @NonNull TextView showMoreTitle) {
    this.rootView = rootView;
    this.catFamGenImage = catFamGenImage;
    this.catFamGenName = catFamGenName;
    this.imageView = imageView;
    this.showMoreButton = showMoreButton;
    this.showMoreTitle = showMoreTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCatFamGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCatFamGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_cat_fam_gen, parent, false);
    // Attaching happens only here and only when requested. With attachToParent true and parent
    // null this addView call fails, so callers must pass a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCatFamGenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.catFamGenImage;
      ImageView catFamGenImage = ViewBindings.findChildViewById(rootView, id);
      if (catFamGenImage == null) {
        break missingId;
      }

      id = R.id.catFamGenName;
      TextView catFamGenName = ViewBindings.findChildViewById(rootView, id);
      if (catFamGenName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      CardView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.showMoreTitle;
      TextView showMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTitle == null) {
        break missingId;
      }

      // All five lookups returned non-null views by this point, which is what lets every field
      // carry @NonNull.
      return new ItemHorizontalCatFamGenBinding((MaterialCardView) rootView, catFamGenImage,
          catFamGenName, imageView, showMoreButton, showMoreTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
