/*
 * Holds the root ConstraintLayout of item_offre and eleven children: nested layouts, an
 * ImageButton, an ImageView, TextViews, a ProgressBar and a PriceLabelsView. The inflate overloads
 * inflate without attaching, add the view to the parent on request, and then call bind. bind
 * resolves the children one by one in a fixed order and stops at the first that is absent. The
 * private constructor is reached only when all are present.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.specific.PriceLabelsView;

public final class ItemOffreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintTop and infoOffer are both ConstraintLayouts nested under the root, which is a
   * ConstraintLayout too. Each field refers to a different view only because the ids differ.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageButton ibInfoOffer;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ConstraintLayout infoOffer;

  @NonNull
  public final RelativeLayout infoType;

  @NonNull
  public final FrameLayout itemAddToCard;

  @NonNull
  public final TextView itemDeadlines;

  @NonNull
  public final TextView itemPreparer;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ProgressBar loaderCart;

  @NonNull
  public final PriceLabelsView productOfferPriceLabelsView;

  private ItemOffreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageButton ibInfoOffer,
      @NonNull ImageView imgCart, @NonNull ConstraintLayout infoOffer,
      @NonNull RelativeLayout infoType, @NonNull FrameLayout itemAddToCard,
      @NonNull TextView itemDeadlines, @NonNull TextView itemPreparer, @NonNull TextView itemType,
      @NonNull ProgressBar loaderCart, @NonNull PriceLabelsView productOfferPriceLabelsView) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ibInfoOffer = ibInfoOffer;
    this.imgCart = imgCart;
    this.infoOffer = infoOffer;
    this.infoType = infoType;
    this.itemAddToCard = itemAddToCard;
    this.itemDeadlines = itemDeadlines;
    this.itemPreparer = itemPreparer;
    this.itemType = itemType;
    this.loaderCart = loaderCart;
    this.productOfferPriceLabelsView = productOfferPriceLabelsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false returns the layout root; addView below attaches it only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_offre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffreBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // Eleven lookups share one exit, and the order matters for which view is reported. Example: if
    // constraintTop, ibInfoOffer and imgCart resolve but info_offer does not, id equals
    // R.id.info_offer at the break, and none of the later seven views are searched.
    missingId: {
      id = R.id.constraintTop;
      View constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }
      ConstraintLayout constraintTop_ = (ConstraintLayout) constraintTop;

      id = R.id.ibInfoOffer;
      View ibInfoOffer = rootView.findViewById(id);
      if (ibInfoOffer == null) {
        break missingId;
      }
      ImageButton ibInfoOffer_ = (ImageButton) ibInfoOffer;

      id = R.id.imgCart;
      View imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }
      ImageView imgCart_ = (ImageView) imgCart;

      // Here the resource ids use underscores while the fields use camelCase, so a failure message
      // names the underscored id, such as item_add_to_card, and not the field.
      id = R.id.info_offer;
      View infoOffer = rootView.findViewById(id);
      if (infoOffer == null) {
        break missingId;
      }
      ConstraintLayout infoOffer_ = (ConstraintLayout) infoOffer;

      id = R.id.info_type;
      View infoType = rootView.findViewById(id);
      if (infoType == null) {
        break missingId;
      }
      // Every cast checks the widget class. For example, if info_type is declared as a layout
      // other than RelativeLayout or a subclass of it, this line throws ClassCastException after
      // the null check passes.
      RelativeLayout infoType_ = (RelativeLayout) infoType;

      id = R.id.item_add_to_card;
      View itemAddToCard = rootView.findViewById(id);
      if (itemAddToCard == null) {
        break missingId;
      }
      FrameLayout itemAddToCard_ = (FrameLayout) itemAddToCard;

      id = R.id.item_deadlines;
      View itemDeadlines = rootView.findViewById(id);
      if (itemDeadlines == null) {
        break missingId;
      }
      TextView itemDeadlines_ = (TextView) itemDeadlines;

      id = R.id.item_preparer;
      View itemPreparer = rootView.findViewById(id);
      if (itemPreparer == null) {
        break missingId;
      }
      TextView itemPreparer_ = (TextView) itemPreparer;

      id = R.id.item_type;
      View itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }
      TextView itemType_ = (TextView) itemType;

      id = R.id.loaderCart;
      View loaderCart = rootView.findViewById(id);
      if (loaderCart == null) {
        break missingId;
      }
      // The ProgressBar is bound like the other views, so it must exist in the layout even when it
      // is hidden.
      ProgressBar loaderCart_ = (ProgressBar) loaderCart;

      id = R.id.product_offer_price_labels_view;
      View productOfferPriceLabelsView = rootView.findViewById(id);
      if (productOfferPriceLabelsView == null) {
        break missingId;
      }
      // PriceLabelsView is a custom widget, so the layout must declare that class, or a subclass
      // of it, under product_offer_price_labels_view.
      PriceLabelsView productOfferPriceLabelsView_ = (PriceLabelsView) productOfferPriceLabelsView;

      // The arguments follow the constructor's parameter order, which matches the lookup order. A
      // reordered argument of the same type, such as two TextViews, would still compile but bind
      // the wrong view.
      return new ItemOffreBinding((ConstraintLayout) rootView, constraintTop_, ibInfoOffer_, imgCart_,
          infoOffer_, infoType_, itemAddToCard_, itemDeadlines_, itemPreparer_, itemType_, loaderCart_,
          productOfferPriceLabelsView_);
    }
    // Only breaks reach this point, so id always holds the lookup that failed, and getResourceName
    // turns it into a readable name for the exception.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
