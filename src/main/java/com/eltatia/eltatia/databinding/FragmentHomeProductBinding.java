/*
 * Gives typed access to the views of the fragment_home_product layout, so callers avoid repeated
 * lookups. Callers get an instance from inflate, which inflates the layout and then calls bind, or
 * from bind directly when they already have an inflated root. bind looks up every required view by
 * resource id, in the same order as the field declarations. It stops at the first id that yields
 * no view and throws a NullPointerException naming that id. Otherwise it passes all found views to
 * the private constructor, and the resulting object keeps those references, with getRoot returning
 * the top ConstraintLayout.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.CompatibilityCard;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.specific.LegalNoticeView;
import com.eltatia.eltatia.widget.specific.PriceLabelsView;

import fr.melteren.toolkit.widget.scroll.LockableNestedScrollView;

/**
 * Implementing ViewBinding lets generic helpers call getRoot without knowing this layout. The
 * class is final and its constructor private, so every instance comes from bind. Every field has
 * therefore passed a null check before the object exists.
 */
public final class FragmentHomeProductBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it. It is typed as ConstraintLayout because bind casts
   * the root it receives to that type. A layout whose top view is another class fails at that cast
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null in any instance, because bind returns only
   * after this lookup succeeded. The field is final, so it keeps pointing to the view found at
   * bind time even if the hierarchy is changed later.
   */
  @NonNull
  public final FrameLayout addProductToCard;

  /**
   * Held only as a reference. This class sets no image, listener or visibility on it, so all state
   * comes from the layout or from the caller.
   */
  @NonNull
  public final ImageView arrowDocument;

  /**
   * Unlike the other fields this is a nested binding rather than a view. bind finds the included
   * layout's root by id and wraps it with BottomSheetPanelBinding.bind, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final BottomSheetPanelBinding bottomSheetPanel;

  @NonNull
  public final TextView btnBottomSheetModal;

  @NonNull
  public final ImageView chevron;

  /**
   * The field type is the CardView the lookup is cast to. If the view with this id in the layout
   * is of an unrelated class, bind fails with ClassCastException rather than the missing-id
   * message.
   */
  @NonNull
  public final CardView containerButtonSheet;

  @NonNull
  public final CoordinatorLayout coordinatorSheetDialog2;

  @NonNull
  public final TextView documentation;

  @NonNull
  public final ConstraintLayout downloadableContainer;

  /**
   * Only the RecyclerView itself is held. This class attaches no adapter or layout manager, so the
   * caller supplies whatever the list needs.
   */
  @NonNull
  public final RecyclerView downloadableRecyclerView;

  /**
   * ErrorView, CompatibilityCard, LegalNoticeView, PriceLabelsView and LockableNestedScrollView
   * are project or toolkit classes. This binding only finds and casts them and calls none of their
   * methods.
   */
  @NonNull
  public final ErrorView equivalentProductError;

  /**
   * equivalentProductError, equivalentProductProgress and equivalentProductTextView are
   * independent references. Nothing in this class switches their visibility, so choosing which one
   * shows is left to the caller.
   */
  @NonNull
  public final ProgressBar equivalentProductProgress;

  @NonNull
  public final TextView equivalentProductTextView;

  @NonNull
  public final MaterialCardView filesContainer;

  @NonNull
  public final TextView firstProductTag;

  @NonNull
  public final MaterialCardView freeShippingForTiresContainer;

  @NonNull
  public final TextView freeShippingForTiresTextview;

  @NonNull
  public final ErrorView homeProductError;

  @NonNull
  public final ImageView homeProductManufacturerImage;

  /**
   * Paired by name with homeProductError, but this class does not link the two. Showing the
   * progress and hiding the error, or the reverse, is done by the code that owns the binding.
   */
  @NonNull
  public final ProgressBar homeProductProgress;

  @NonNull
  public final ImageView iconReviewImageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewInfoBolk;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The tire rows come as triples of container, icon and value. Each of the nine views has its own
   * lookup, so removing only an icon or a value from the layout still makes bind throw.
   */
  @NonNull
  public final ConstraintLayout listingProductTireFuelConsumption;

  @NonNull
  public final ImageView listingProductTireFuelConsumptionIcon;

  @NonNull
  public final TextView listingProductTireFuelConsumptionValue;

  @NonNull
  public final ConstraintLayout listingProductTireGrip;

  @NonNull
  public final ImageView listingProductTireGripIcon;

  @NonNull
  public final TextView listingProductTireGripValue;

  @NonNull
  public final ConstraintLayout listingProductTireNoise;

  @NonNull
  public final ImageView listingProductTireNoiseIcon;

  @NonNull
  public final TextView listingProductTireNoiseValue;

  @NonNull
  public final ProgressBar loaderCart;

  /**
   * Typed as LockableNestedScrollView, so the caller can use that class's own methods without
   * casting. A plain NestedScrollView under this id would fail the cast inside bind.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final CompatibilityCard oilCompatibilityCard;

  @NonNull
  public final TextView productAdvantageDescTextview;

  @NonNull
  public final TextView productAdvantageTitleTextview;

  /**
   * One of three CompatibilityCard fields, along with oilCompatibilityCard and
   * productCompatibilityCard. Each has its own id and lookup, so the three are distinct views.
   */
  @NonNull
  public final CompatibilityCard productCaracVCompatibilityCard;

  @NonNull
  public final TextView productCaracVTitle;

  @NonNull
  public final MaterialCardView productCardContainer;

  @NonNull
  public final CompatibilityCard productCompatibilityCard;

  @NonNull
  public final MaterialCardView productContainerCaracV;

  @NonNull
  public final MaterialCardView productContainerCard;

  @NonNull
  public final MaterialCardView productContainerDescription;

  @NonNull
  public final MaterialCardView productContainerPalmares;

  @NonNull
  public final MaterialCardView productContainerPsa;

  @NonNull
  public final ConstraintLayout productContainerReference;

  @NonNull
  public final MaterialCardView productContainerReview;

  @NonNull
  public final MaterialCardView productContainerSpecRating;

  @NonNull
  public final MaterialCardView productContainerSpecs;

  @NonNull
  public final TextView productDescriptionText;

  @NonNull
  public final TextView productDescriptionTitle;

  @NonNull
  public final TextView productImageCaption;

  /**
   * No adapter or page callback is attached here. ViewPager2 shows pages only through an adapter,
   * which the caller must set on this reference.
   */
  @NonNull
  public final ViewPager2 productImageViewPager;

  @NonNull
  public final ImageView productInfoDelivered;

  @NonNull
  public final LegalNoticeView productLegalNoticeView;

  @NonNull
  public final ConstraintLayout productMainContainer;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productNumberStarsTextView;

  /**
   * A ConstraintLayout Group is a View in the hierarchy and is found like any other. Changing its
   * visibility applies to the views it references in the layout, so callers can toggle several
   * views through this one reference.
   */
  @NonNull
  public final Group productPreparedDayGroup;

  @NonNull
  public final AppCompatImageView productPreparedDayIcon;

  @NonNull
  public final TextView productPreparedDayTextview;

  @NonNull
  public final PriceLabelsView productPriceLabelsView;

  @NonNull
  public final TextView productRatingCountTextView;

  @NonNull
  public final RecyclerView productRecyclerviewCaracV;

  @NonNull
  public final RecyclerView productRecyclerviewReference;

  @NonNull
  public final RecyclerView productRecyclerviewSpecs;

  @NonNull
  public final TextView productRefTextview;

  @NonNull
  public final TextView productReviewClientsTextview;

  @NonNull
  public final TextView productReviewTitle;

  @NonNull
  public final Group productShippingCostGroup;

  @NonNull
  public final ImageView productShippingCostInfo;

  @NonNull
  public final AppCompatImageView productShippingCostsIcon;

  @NonNull
  public final TextView productShippingCostsTextView;

  @NonNull
  public final TextView productSpecsTitle;

  @NonNull
  public final AppCompatImageView productStockIcon;

  @NonNull
  public final TextView productStockTextview;

  @NonNull
  public final LinearLayout productTagContainer;

  @NonNull
  public final MaterialCardView productWarrantyContainer;

  /**
   * ratingBarProduct and ratingBarProductClient are separate RatingBars. The binding sets no
   * rating, step or star count on either, so their values start from the layout.
   */
  @NonNull
  public final RatingBar ratingBarProduct;

  @NonNull
  public final RatingBar ratingBarProductClient;

  /**
   * A further RecyclerView held without an adapter. The same rule applies as for the other lists
   * here: configuration happens outside this class.
   */
  @NonNull
  public final RecyclerView recyclerViewSpecRating;

  @NonNull
  public final TextView secondProductTag;

  /**
   * No click listener is registered in this class. Any listener must be set by the caller on this
   * reference after bind returns.
   */
  @NonNull
  public final AppCompatButton seeAllProductsButton;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup with no risk of a
   * ClassCastException.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView swipeLeftImg;

  @NonNull
  public final ImageView swipeRightImg;

  /**
   * Also a plain View. The same reasoning as for separator applies: only the id's presence is
   * checked, not the view's class.
   */
  @NonNull
  public final View viewContainerProduct;

  /**
   * Private, so only bind calls it. bind passes the arguments by position in the same order as the
   * fields. Adding a view means adding a field, a parameter, an assignment and an argument, each
   * in the same position. Two neighbouring parameters of the same type, such as several TextViews,
   * could be swapped and still compile, silently mixing up fields.
   */
  private FragmentHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addProductToCard, @NonNull ImageView arrowDocument,
      @NonNull BottomSheetPanelBinding bottomSheetPanel, @NonNull TextView btnBottomSheetModal,
      @NonNull ImageView chevron, @NonNull CardView containerButtonSheet,
      @NonNull CoordinatorLayout coordinatorSheetDialog2, @NonNull TextView documentation,
      @NonNull ConstraintLayout downloadableContainer,
      @NonNull RecyclerView downloadableRecyclerView, @NonNull ErrorView equivalentProductError,
      @NonNull ProgressBar equivalentProductProgress, @NonNull TextView equivalentProductTextView,
      @NonNull MaterialCardView filesContainer, @NonNull TextView firstProductTag,
      @NonNull MaterialCardView freeShippingForTiresContainer,
      @NonNull TextView freeShippingForTiresTextview, @NonNull ErrorView homeProductError,
      @NonNull ImageView homeProductManufacturerImage, @NonNull ProgressBar homeProductProgress,
      @NonNull ImageView iconReviewImageView, @NonNull ImageView imageView3,
      @NonNull ImageView imageViewInfoBolk, @NonNull LinearLayout indicatorContainer,
      @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout listingProductTireFuelConsumption,
      @NonNull ImageView listingProductTireFuelConsumptionIcon,
      @NonNull TextView listingProductTireFuelConsumptionValue,
      @NonNull ConstraintLayout listingProductTireGrip,
      @NonNull ImageView listingProductTireGripIcon,
      @NonNull TextView listingProductTireGripValue, @NonNull ConstraintLayout listingProductTireNoise,
      @NonNull ImageView listingProductTireNoiseIcon,
      @NonNull TextView listingProductTireNoiseValue, @NonNull ProgressBar loaderCart,
      @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull CompatibilityCard oilCompatibilityCard,
      @NonNull TextView productAdvantageDescTextview,
      @NonNull TextView productAdvantageTitleTextview,
      @NonNull CompatibilityCard productCaracVCompatibilityCard,
      @NonNull TextView productCaracVTitle, @NonNull MaterialCardView productCardContainer,
      @NonNull CompatibilityCard productCompatibilityCard,
      @NonNull MaterialCardView productContainerCaracV,
      @NonNull MaterialCardView productContainerCard,
      @NonNull MaterialCardView productContainerDescription,
      @NonNull MaterialCardView productContainerPalmares,
      @NonNull MaterialCardView productContainerPsa,
      @NonNull ConstraintLayout productContainerReference,
      @NonNull MaterialCardView productContainerReview,
      @NonNull MaterialCardView productContainerSpecRating,
      @NonNull MaterialCardView productContainerSpecs, @NonNull TextView productDescriptionText,
      @NonNull TextView productDescriptionTitle, @NonNull TextView productImageCaption,
      @NonNull ViewPager2 productImageViewPager, @NonNull ImageView productInfoDelivered,
      @NonNull LegalNoticeView productLegalNoticeView,
      @NonNull ConstraintLayout productMainContainer, @NonNull TextView productNameTextView,
      @NonNull TextView productNumberStarsTextView, @NonNull Group productPreparedDayGroup,
      @NonNull AppCompatImageView productPreparedDayIcon,
      @NonNull TextView productPreparedDayTextview,
      @NonNull PriceLabelsView productPriceLabelsView,
      @NonNull TextView productRatingCountTextView,
      @NonNull RecyclerView productRecyclerviewCaracV,
      @NonNull RecyclerView productRecyclerviewReference,
      @NonNull RecyclerView productRecyclerviewSpecs, @NonNull TextView productRefTextview,
      @NonNull TextView productReviewClientsTextview, @NonNull TextView productReviewTitle,
      @NonNull Group productShippingCostGroup, @NonNull ImageView productShippingCostInfo,
      @NonNull AppCompatImageView productShippingCostsIcon,
      @NonNull TextView productShippingCostsTextView, @NonNull TextView productSpecsTitle,
      @NonNull AppCompatImageView productStockIcon, @NonNull TextView productStockTextview,
      @NonNull LinearLayout productTagContainer,
      @NonNull MaterialCardView productWarrantyContainer, @NonNull RatingBar ratingBarProduct,
      @NonNull RatingBar ratingBarProductClient, @NonNull RecyclerView recyclerViewSpecRating,
      @NonNull TextView secondProductTag, @NonNull AppCompatButton seeAllProductsButton,
      @NonNull View separator, @NonNull ImageView swipeLeftImg, @NonNull ImageView swipeRightImg,
      @NonNull View viewContainerProduct) {
    // Plain assignments with no checks of their own. Non-nullness is established by bind before
    // this constructor runs, so the @NonNull annotations hold for every instance.
    this.rootView = rootView;
    this.addProductToCard = addProductToCard;
    this.arrowDocument = arrowDocument;
    // Stores the nested binding that bind built from the include's root, not the raw View it
    // found. Callers therefore get that layout's typed fields.
    this.bottomSheetPanel = bottomSheetPanel;
    this.btnBottomSheetModal = btnBottomSheetModal;
    this.chevron = chevron;
    this.containerButtonSheet = containerButtonSheet;
    this.coordinatorSheetDialog2 = coordinatorSheetDialog2;
    this.documentation = documentation;
    this.downloadableContainer = downloadableContainer;
    this.downloadableRecyclerView = downloadableRecyclerView;
    this.equivalentProductError = equivalentProductError;
    this.equivalentProductProgress = equivalentProductProgress;
    this.equivalentProductTextView = equivalentProductTextView;
    this.filesContainer = filesContainer;
    this.firstProductTag = firstProductTag;
    this.freeShippingForTiresContainer = freeShippingForTiresContainer;
    this.freeShippingForTiresTextview = freeShippingForTiresTextview;
    this.homeProductError = homeProductError;
    this.homeProductManufacturerImage = homeProductManufacturerImage;
    this.homeProductProgress = homeProductProgress;
    this.iconReviewImageView = iconReviewImageView;
    this.imageView3 = imageView3;
    this.imageViewInfoBolk = imageViewInfoBolk;
    this.indicatorContainer = indicatorContainer;
    this.linearLayout2 = linearLayout2;
    this.listingProductTireFuelConsumption = listingProductTireFuelConsumption;
    this.listingProductTireFuelConsumptionIcon = listingProductTireFuelConsumptionIcon;
    this.listingProductTireFuelConsumptionValue = listingProductTireFuelConsumptionValue;
    this.listingProductTireGrip = listingProductTireGrip;
    this.listingProductTireGripIcon = listingProductTireGripIcon;
    this.listingProductTireGripValue = listingProductTireGripValue;
    this.listingProductTireNoise = listingProductTireNoise;
    this.listingProductTireNoiseIcon = listingProductTireNoiseIcon;
    this.listingProductTireNoiseValue = listingProductTireNoiseValue;
    this.loaderCart = loaderCart;
    this.nestedScrollView = nestedScrollView;
    this.oilCompatibilityCard = oilCompatibilityCard;
    this.productAdvantageDescTextview = productAdvantageDescTextview;
    this.productAdvantageTitleTextview = productAdvantageTitleTextview;
    this.productCaracVCompatibilityCard = productCaracVCompatibilityCard;
    this.productCaracVTitle = productCaracVTitle;
    this.productCardContainer = productCardContainer;
    this.productCompatibilityCard = productCompatibilityCard;
    this.productContainerCaracV = productContainerCaracV;
    this.productContainerCard = productContainerCard;
    this.productContainerDescription = productContainerDescription;
    this.productContainerPalmares = productContainerPalmares;
    this.productContainerPsa = productContainerPsa;
    this.productContainerReference = productContainerReference;
    this.productContainerReview = productContainerReview;
    this.productContainerSpecRating = productContainerSpecRating;
    this.productContainerSpecs = productContainerSpecs;
    this.productDescriptionText = productDescriptionText;
    this.productDescriptionTitle = productDescriptionTitle;
    this.productImageCaption = productImageCaption;
    this.productImageViewPager = productImageViewPager;
    this.productInfoDelivered = productInfoDelivered;
    this.productLegalNoticeView = productLegalNoticeView;
    this.productMainContainer = productMainContainer;
    this.productNameTextView = productNameTextView;
    this.productNumberStarsTextView = productNumberStarsTextView;
    this.productPreparedDayGroup = productPreparedDayGroup;
    this.productPreparedDayIcon = productPreparedDayIcon;
    this.productPreparedDayTextview = productPreparedDayTextview;
    this.productPriceLabelsView = productPriceLabelsView;
    this.productRatingCountTextView = productRatingCountTextView;
    this.productRecyclerviewCaracV = productRecyclerviewCaracV;
    this.productRecyclerviewReference = productRecyclerviewReference;
    this.productRecyclerviewSpecs = productRecyclerviewSpecs;
    this.productRefTextview = productRefTextview;
    this.productReviewClientsTextview = productReviewClientsTextview;
    this.productReviewTitle = productReviewTitle;
    this.productShippingCostGroup = productShippingCostGroup;
    this.productShippingCostInfo = productShippingCostInfo;
    this.productShippingCostsIcon = productShippingCostsIcon;
    this.productShippingCostsTextView = productShippingCostsTextView;
    this.productSpecsTitle = productSpecsTitle;
    this.productStockIcon = productStockIcon;
    this.productStockTextview = productStockTextview;
    this.productTagContainer = productTagContainer;
    this.productWarrantyContainer = productWarrantyContainer;
    this.ratingBarProduct = ratingBarProduct;
    this.ratingBarProductClient = ratingBarProductClient;
    this.recyclerViewSpecRating = recyclerViewSpecRating;
    this.secondProductTag = secondProductTag;
    this.seeAllProductsButton = seeAllProductsButton;
    this.separator = separator;
    this.swipeLeftImg = swipeLeftImg;
    this.swipeRightImg = swipeRightImg;
    this.viewContainerProduct = viewContainerProduct;
  }

  /**
   * Returns the same ConstraintLayout that bind received. It is narrower than the View return type
   * in ViewBinding, which Java allows in an override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. With a null parent, LayoutInflater
   * applies no layout params from a parent to the root. The root's layout_ attributes take effect
   * only once it is added to a container.
   */
  @NonNull
  public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the call returns the layout's own root.
   * Attaching, when requested, is done by hand afterwards. In that case parent is dereferenced, so
   * a caller passing true must also pass a non-null parent.
   */
  @NonNull
  public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's top view. With true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view. parent is still passed
    // so its layout params can be generated for the root.
    View root = inflater.inflate(R.layout.fragment_home_product, parent, false);
    // The attach happens before bind runs. bind searches only under root, so adding root to parent
    // first does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is absent. When attachToParent was true, root has already
    // been added to parent at that point.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds every required id, whether it was inflated here or
   * elsewhere. Every lookup runs on each call, so callers usually bind once per inflated root and
   * keep the result.
   */
  @NonNull
  public static FragmentHomeProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block can still read the
    // last id that was tried.
    int id;
    // The labeled block serves as one shared exit. Each missing view breaks out to the throw
    // below, and the block's only normal exit is the return at its end. Reaching the code after
    // the block therefore always means a lookup returned null.
    missingId: {
      // Each step sets id before its lookup, so at a break id names exactly the missing view. For
      // example, if only arrowDocument is absent, addProductToCard passes, id becomes
      // R.id.arrowDocument, the null check breaks, and the message names arrowDocument.
      id = R.id.addProductToCard;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to FrameLayout at this assignment. A view with the right id but an
      // unrelated class throws ClassCastException here instead of producing the missing-id
      // message.
      FrameLayout addProductToCard = ViewBindings.findChildViewById(rootView, id);
      if (addProductToCard == null) {
        break missingId;
      }

      id = R.id.arrowDocument;
      ImageView arrowDocument = ViewBindings.findChildViewById(rootView, id);
      if (arrowDocument == null) {
        break missingId;
      }

      id = R.id.bottomSheetPanel;
      // Fetched as a plain View because it is the root of an included layout. The null check
      // covers only the include's id; the included layout's own views are checked in the next
      // step.
      View bottomSheetPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPanel == null) {
        break missingId;
      }
      // Any exception from BottomSheetPanelBinding.bind passes straight out of this method. This
      // method's missing-id handling and message apply only to ids looked up directly here.
      BottomSheetPanelBinding binding_bottomSheetPanel = BottomSheetPanelBinding.bind(bottomSheetPanel);

      id = R.id.btnBottomSheetModal;
      TextView btnBottomSheetModal = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetModal == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.containerButtonSheet;
      CardView containerButtonSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonSheet == null) {
        break missingId;
      }

      id = R.id.coordinatorSheetDialog2;
      CoordinatorLayout coordinatorSheetDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSheetDialog2 == null) {
        break missingId;
      }

      id = R.id.documentation;
      TextView documentation = ViewBindings.findChildViewById(rootView, id);
      if (documentation == null) {
        break missingId;
      }

      id = R.id.downloadableContainer;
      ConstraintLayout downloadableContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadableContainer == null) {
        break missingId;
      }

      id = R.id.downloadableRecyclerView;
      RecyclerView downloadableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadableRecyclerView == null) {
        break missingId;
      }

      // This id and the next are written in snake_case while their fields use camelCase. When
      // searching the layout for a failing view, use the R.id name on this line rather than the
      // field name.
      id = R.id.equivalent_product_error;
      ErrorView equivalentProductError = ViewBindings.findChildViewById(rootView, id);
      if (equivalentProductError == null) {
        break missingId;
      }

      id = R.id.equivalent_product_progress;
      ProgressBar equivalentProductProgress = ViewBindings.findChildViewById(rootView, id);
      if (equivalentProductProgress == null) {
        break missingId;
      }

      id = R.id.equivalentProductTextView;
      TextView equivalentProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (equivalentProductTextView == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      MaterialCardView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.firstProductTag;
      TextView firstProductTag = ViewBindings.findChildViewById(rootView, id);
      if (firstProductTag == null) {
        break missingId;
      }

      id = R.id.freeShippingForTiresContainer;
      MaterialCardView freeShippingForTiresContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingForTiresContainer == null) {
        break missingId;
      }

      id = R.id.freeShippingForTiresTextview;
      TextView freeShippingForTiresTextview = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingForTiresTextview == null) {
        break missingId;
      }

      id = R.id.homeProductError;
      ErrorView homeProductError = ViewBindings.findChildViewById(rootView, id);
      if (homeProductError == null) {
        break missingId;
      }

      id = R.id.homeProductManufacturerImage;
      ImageView homeProductManufacturerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductManufacturerImage == null) {
        break missingId;
      }

      id = R.id.homeProductProgress;
      ProgressBar homeProductProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProductProgress == null) {
        break missingId;
      }

      id = R.id.iconReviewImageView;
      ImageView iconReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconReviewImageView == null) {
        break missingId;
      }

      // The field takes the id's name as it stands, just like imageView3's neighbours. The name
      // carries no type information beyond the ImageView cast on this line.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewInfoBolk;
      ImageView imageViewInfoBolk = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfoBolk == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported when several are missing.
      // Reordering them does not change the result when all views are present.
      id = R.id.listingProductTireFuelConsumption;
      ConstraintLayout listingProductTireFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireFuelConsumption == null) {
        break missingId;
      }

      id = R.id.listingProductTireFuelConsumptionIcon;
      ImageView listingProductTireFuelConsumptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireFuelConsumptionIcon == null) {
        break missingId;
      }

      id = R.id.listingProductTireFuelConsumptionValue;
      TextView listingProductTireFuelConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireFuelConsumptionValue == null) {
        break missingId;
      }

      id = R.id.listingProductTireGrip;
      ConstraintLayout listingProductTireGrip = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireGrip == null) {
        break missingId;
      }

      id = R.id.listingProductTireGripIcon;
      ImageView listingProductTireGripIcon = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireGripIcon == null) {
        break missingId;
      }

      id = R.id.listingProductTireGripValue;
      TextView listingProductTireGripValue = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireGripValue == null) {
        break missingId;
      }

      id = R.id.listingProductTireNoise;
      ConstraintLayout listingProductTireNoise = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireNoise == null) {
        break missingId;
      }

      id = R.id.listingProductTireNoiseIcon;
      ImageView listingProductTireNoiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireNoiseIcon == null) {
        break missingId;
      }

      id = R.id.listingProductTireNoiseValue;
      TextView listingProductTireNoiseValue = ViewBindings.findChildViewById(rootView, id);
      if (listingProductTireNoiseValue == null) {
        break missingId;
      }

      id = R.id.loaderCart;
      ProgressBar loaderCart = ViewBindings.findChildViewById(rootView, id);
      if (loaderCart == null) {
        break missingId;
      }

      // The cast to LockableNestedScrollView happens here. If the layout declares a different
      // scroll view class under this id, bind throws ClassCastException rather than
      // NullPointerException.
      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oilCompatibilityCard;
      CompatibilityCard oilCompatibilityCard = ViewBindings.findChildViewById(rootView, id);
      if (oilCompatibilityCard == null) {
        break missingId;
      }

      id = R.id.productAdvantageDescTextview;
      TextView productAdvantageDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (productAdvantageDescTextview == null) {
        break missingId;
      }

      id = R.id.productAdvantageTitleTextview;
      TextView productAdvantageTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (productAdvantageTitleTextview == null) {
        break missingId;
      }

      id = R.id.productCaracVCompatibilityCard;
      CompatibilityCard productCaracVCompatibilityCard = ViewBindings.findChildViewById(rootView, id);
      if (productCaracVCompatibilityCard == null) {
        break missingId;
      }

      id = R.id.productCaracVTitle;
      TextView productCaracVTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCaracVTitle == null) {
        break missingId;
      }

      id = R.id.productCardContainer;
      MaterialCardView productCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCardContainer == null) {
        break missingId;
      }

      id = R.id.productCompatibilityCard;
      CompatibilityCard productCompatibilityCard = ViewBindings.findChildViewById(rootView, id);
      if (productCompatibilityCard == null) {
        break missingId;
      }

      id = R.id.productContainerCaracV;
      MaterialCardView productContainerCaracV = ViewBindings.findChildViewById(rootView, id);
      if (productContainerCaracV == null) {
        break missingId;
      }

      id = R.id.productContainerCard;
      MaterialCardView productContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (productContainerCard == null) {
        break missingId;
      }

      id = R.id.productContainerDescription;
      MaterialCardView productContainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (productContainerDescription == null) {
        break missingId;
      }

      id = R.id.productContainerPalmares;
      MaterialCardView productContainerPalmares = ViewBindings.findChildViewById(rootView, id);
      if (productContainerPalmares == null) {
        break missingId;
      }

      id = R.id.productContainerPsa;
      MaterialCardView productContainerPsa = ViewBindings.findChildViewById(rootView, id);
      if (productContainerPsa == null) {
        break missingId;
      }

      id = R.id.productContainerReference;
      ConstraintLayout productContainerReference = ViewBindings.findChildViewById(rootView, id);
      if (productContainerReference == null) {
        break missingId;
      }

      id = R.id.productContainerReview;
      MaterialCardView productContainerReview = ViewBindings.findChildViewById(rootView, id);
      if (productContainerReview == null) {
        break missingId;
      }

      id = R.id.productContainerSpecRating;
      MaterialCardView productContainerSpecRating = ViewBindings.findChildViewById(rootView, id);
      if (productContainerSpecRating == null) {
        break missingId;
      }

      id = R.id.productContainerSpecs;
      MaterialCardView productContainerSpecs = ViewBindings.findChildViewById(rootView, id);
      if (productContainerSpecs == null) {
        break missingId;
      }

      id = R.id.productDescriptionText;
      TextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.productDescriptionTitle;
      TextView productDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.productImageCaption;
      TextView productImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (productImageCaption == null) {
        break missingId;
      }

      id = R.id.productImageViewPager;
      ViewPager2 productImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productImageViewPager == null) {
        break missingId;
      }

      id = R.id.productInfoDelivered;
      ImageView productInfoDelivered = ViewBindings.findChildViewById(rootView, id);
      if (productInfoDelivered == null) {
        break missingId;
      }

      id = R.id.productLegalNoticeView;
      LegalNoticeView productLegalNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (productLegalNoticeView == null) {
        break missingId;
      }

      id = R.id.productMainContainer;
      ConstraintLayout productMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (productMainContainer == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productNumberStarsTextView;
      TextView productNumberStarsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNumberStarsTextView == null) {
        break missingId;
      }

      // A Group is found like any other view. Finding it does not check that the views it
      // references exist; those are checked only through their own lookups below.
      id = R.id.productPreparedDayGroup;
      Group productPreparedDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (productPreparedDayGroup == null) {
        break missingId;
      }

      id = R.id.productPreparedDayIcon;
      AppCompatImageView productPreparedDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (productPreparedDayIcon == null) {
        break missingId;
      }

      id = R.id.productPreparedDayTextview;
      TextView productPreparedDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPreparedDayTextview == null) {
        break missingId;
      }

      id = R.id.productPriceLabelsView;
      PriceLabelsView productPriceLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLabelsView == null) {
        break missingId;
      }

      id = R.id.productRatingCountTextView;
      TextView productRatingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productRatingCountTextView == null) {
        break missingId;
      }

      id = R.id.productRecyclerviewCaracV;
      RecyclerView productRecyclerviewCaracV = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerviewCaracV == null) {
        break missingId;
      }

      id = R.id.productRecyclerviewReference;
      RecyclerView productRecyclerviewReference = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerviewReference == null) {
        break missingId;
      }

      id = R.id.productRecyclerviewSpecs;
      RecyclerView productRecyclerviewSpecs = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerviewSpecs == null) {
        break missingId;
      }

      id = R.id.productRefTextview;
      TextView productRefTextview = ViewBindings.findChildViewById(rootView, id);
      if (productRefTextview == null) {
        break missingId;
      }

      id = R.id.productReviewClientsTextview;
      TextView productReviewClientsTextview = ViewBindings.findChildViewById(rootView, id);
      if (productReviewClientsTextview == null) {
        break missingId;
      }

      id = R.id.productReviewTitle;
      TextView productReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (productReviewTitle == null) {
        break missingId;
      }

      id = R.id.productShippingCostGroup;
      Group productShippingCostGroup = ViewBindings.findChildViewById(rootView, id);
      if (productShippingCostGroup == null) {
        break missingId;
      }

      id = R.id.productShippingCostInfo;
      ImageView productShippingCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (productShippingCostInfo == null) {
        break missingId;
      }

      id = R.id.productShippingCostsIcon;
      AppCompatImageView productShippingCostsIcon = ViewBindings.findChildViewById(rootView, id);
      if (productShippingCostsIcon == null) {
        break missingId;
      }

      id = R.id.productShippingCostsTextView;
      TextView productShippingCostsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productShippingCostsTextView == null) {
        break missingId;
      }

      id = R.id.productSpecsTitle;
      TextView productSpecsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productSpecsTitle == null) {
        break missingId;
      }

      id = R.id.productStockIcon;
      AppCompatImageView productStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (productStockIcon == null) {
        break missingId;
      }

      id = R.id.productStockTextview;
      TextView productStockTextview = ViewBindings.findChildViewById(rootView, id);
      if (productStockTextview == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      LinearLayout productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }

      id = R.id.productWarrantyContainer;
      MaterialCardView productWarrantyContainer = ViewBindings.findChildViewById(rootView, id);
      if (productWarrantyContainer == null) {
        break missingId;
      }

      id = R.id.ratingBarProduct;
      RatingBar ratingBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProduct == null) {
        break missingId;
      }

      id = R.id.ratingBarProductClient;
      RatingBar ratingBarProductClient = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProductClient == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpecRating;
      RecyclerView recyclerViewSpecRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecRating == null) {
        break missingId;
      }

      id = R.id.secondProductTag;
      TextView secondProductTag = ViewBindings.findChildViewById(rootView, id);
      if (secondProductTag == null) {
        break missingId;
      }

      id = R.id.seeAllProductsButton;
      AppCompatButton seeAllProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllProductsButton == null) {
        break missingId;
      }

      // Declared as View, so any view class with this id passes. Only a missing id can make this
      // step break.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipeLeftImg;
      ImageView swipeLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftImg == null) {
        break missingId;
      }

      id = R.id.swipeRightImg;
      ImageView swipeRightImg = ViewBindings.findChildViewById(rootView, id);
      if (swipeRightImg == null) {
        break missingId;
      }

      // This is the last required view. Once it passes, every local is non-null, and the
      // constructor call cannot receive a null argument.
      id = R.id.viewContainerProduct;
      View viewContainerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerProduct == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed. A root of another
      // type that still holds every id fails here with ClassCastException.
      // binding_bottomSheetPanel is passed instead of the raw include view, and the arguments must
      // follow the constructor's parameter order exactly.
      return new FragmentHomeProductBinding((ConstraintLayout) rootView, addProductToCard,
          arrowDocument, binding_bottomSheetPanel, btnBottomSheetModal, chevron,
          containerButtonSheet, coordinatorSheetDialog2, documentation, downloadableContainer,
          downloadableRecyclerView, equivalentProductError, equivalentProductProgress,
          equivalentProductTextView, filesContainer, firstProductTag,
          freeShippingForTiresContainer, freeShippingForTiresTextview, homeProductError,
          homeProductManufacturerImage, homeProductProgress, iconReviewImageView, imageView3,
          imageViewInfoBolk, indicatorContainer, linearLayout2, listingProductTireFuelConsumption,
          listingProductTireFuelConsumptionIcon, listingProductTireFuelConsumptionValue,
          listingProductTireGrip, listingProductTireGripIcon, listingProductTireGripValue,
          listingProductTireNoise, listingProductTireNoiseIcon, listingProductTireNoiseValue,
          loaderCart, nestedScrollView, oilCompatibilityCard, productAdvantageDescTextview,
          productAdvantageTitleTextview, productCaracVCompatibilityCard, productCaracVTitle,
          productCardContainer, productCompatibilityCard, productContainerCaracV,
          productContainerCard, productContainerDescription, productContainerPalmares,
          productContainerPsa, productContainerReference, productContainerReview,
          productContainerSpecRating, productContainerSpecs, productDescriptionText,
          productDescriptionTitle, productImageCaption, productImageViewPager, productInfoDelivered,
          productLegalNoticeView, productMainContainer, productNameTextView,
          productNumberStarsTextView, productPreparedDayGroup, productPreparedDayIcon,
          productPreparedDayTextview, productPriceLabelsView, productRatingCountTextView,
          productRecyclerviewCaracV, productRecyclerviewReference, productRecyclerviewSpecs,
          productRefTextview, productReviewClientsTextview, productReviewTitle,
          productShippingCostGroup, productShippingCostInfo, productShippingCostsIcon,
          productShippingCostsTextView, productSpecsTitle, productStockIcon, productStockTextview,
          productTagContainer, productWarrantyContainer, ratingBarProduct, ratingBarProductClient,
          recyclerViewSpecRating, secondProductTag, seeAllProductsButton, separator, swipeLeftImg,
          swipeRightImg, viewContainerProduct);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing arrowDocument gives a name ending in id/arrowDocument,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null. Restoring
    // that view may reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
