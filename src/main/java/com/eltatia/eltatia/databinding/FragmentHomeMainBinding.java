/*
 * Gives typed access to the views of the fragment_home_main layout, so callers reach each view
 * through a field instead of repeated id lookups. Callers either use one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required view by id in a fixed order, stops at the first one that is absent and
 * throws, and only when all are present calls the private constructor, which stores each reference
 * in a final field. The root also serves as homeContainer, and the included contact panel is
 * wrapped in its own nested binding rather than stored as a bare view.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.HomeSearchBar;
import com.eltatia.eltatia.widget.loyalty.LoyaltyCardView;
import com.eltatia.eltatia.widget.rating.RatingView;

/**
 * Instances hold final references assigned once, and bind is the only way to build one, whether
 * called directly or through inflate. A binding that exists therefore never holds a null view
 * reference.
 */
public final class FragmentHomeMainBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and returned by getRoot as the ViewBinding interface
     * requires; it is the same object as the public homeContainer field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Except for homeContainer and contactBottomSheetPanel, each public field holds the view whose
     * R.id has the same name as the field, of the declared class. bind checks each one for null
     * before construction, which is what makes these NonNull annotations hold.
     */
    @NonNull
    public final RecyclerView accessoriesListView;

    @NonNull
    public final AppCompatTextView accessoryDescription;

    @NonNull
    public final AppCompatTextView accessoryTitle;

    @NonNull
    public final RecyclerView addBannerListView;

    @NonNull
    public final AppCompatTextView adviceDescription;

    @NonNull
    public final AppCompatTextView adviceTitle;

    @NonNull
    public final MaterialCardView catalogCV;

    @NonNull
    public final ImageView catalogIcn;

    @NonNull
    public final ImageView closeRateIcn;

    /**
     * Holds the nested binding of the included contact panel, not a view, so the panel's own child
     * views are reached through this object's fields.
     */
    @NonNull
    public final BottomSheetContactClientBinding contactBottomSheetPanel;

    @NonNull
    public final MaterialCardView contactCV;

    @NonNull
    public final CoordinatorLayout contactCoordinatorSheetDialog;

    @NonNull
    public final AppCompatTextView contactDescription;

    @NonNull
    public final ImageView contactImg;

    @NonNull
    public final CardView contactImgCardView;

    /**
     * Declared as plain View, so only View methods are available through this field without a
     * cast.
     */
    @NonNull
    public final View contactSheetDialogContainer;

    @NonNull
    public final AppCompatTextView contactTitle;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final ImageView dispatchParcelIcn;

    @NonNull
    public final MaterialCardView engagementsCV;

    @NonNull
    public final AppCompatTextView engagementsTitle;

    /**
     * A ConstraintLayout Guideline, which positions sibling views but draws nothing; the field
     * keeps the same spelling as the R.id.engagmentGuidline id read in bind.
     */
    @NonNull
    public final Guideline engagmentGuidline;

    @NonNull
    public final TextView expertText;

    @NonNull
    public final ErrorView homeCatalogError;

    /**
     * Not found by id: bind assigns the root itself here, so this field and getRoot return one
     * object and any change made through either affects the same view.
     */
    @NonNull
    public final ConstraintLayout homeContainer;

    @NonNull
    public final HomeSearchBar homeSearchBar;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final LoyaltyCardView loyaltyCardView;

    @NonNull
    public final AppCompatTextView loyaltySubtitle;

    @NonNull
    public final AppCompatTextView loyaltyTitle;

    @NonNull
    public final ImageView eltaTiaProIcn;

    @NonNull
    public final ImageView multiPaymentIcn;

    @NonNull
    public final TextView multiPaymentText;

    @NonNull
    public final MaterialCardView myAccountCV;

    @NonNull
    public final MaterialCardView myOrdersCV;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final AppCompatTextView rapidAccessTitle;

    @NonNull
    public final CardView rateSectionCV;

    @NonNull
    public final RatingView ratingView;

    @NonNull
    public final RecyclerView recentArticleListView;

    @NonNull
    public final AppCompatTextView recentArticleTitle;

    @NonNull
    public final ImageView returnParcelIcn;

    @NonNull
    public final TextView returnText;

    @NonNull
    public final ImageView rightIcn;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView serviceClientIcn;

    @NonNull
    public final TextView textCatalog;

    @NonNull
    public final RecyclerView topSalesListView;

    @NonNull
    public final AppCompatTextView wearPartDescription;

    @NonNull
    public final AppCompatTextView wearPartTitle;

    @NonNull
    public final CardView welcomeUserProCardView;

    @NonNull
    public final TextView welcomeUserProDescription;

    @NonNull
    public final TextView welcomeUserProTitle;

    @NonNull
    public final AppCompatTextView workshopOffersTitle;

    /**
     * Private, so instances come only from bind. Parameters are positional and many share a type,
     * such as the AppCompatTextView title and description pairs, so moving a parameter here or in
     * bind's call still compiles but silently swaps two fields; the parameter list, these
     * assignments and the call in bind must change together.
     */
    private FragmentHomeMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView accessoriesListView, @NonNull AppCompatTextView accessoryDescription,
            @NonNull AppCompatTextView accessoryTitle, @NonNull RecyclerView addBannerListView,
            @NonNull AppCompatTextView adviceDescription,
            @NonNull AppCompatTextView adviceTitle, @NonNull MaterialCardView catalogCV,
            @NonNull ImageView catalogIcn,
            @NonNull ImageView closeRateIcn, @NonNull BottomSheetContactClientBinding contactBottomSheetPanel,
            @NonNull MaterialCardView contactCV, @NonNull CoordinatorLayout contactCoordinatorSheetDialog,
            @NonNull AppCompatTextView contactDescription, @NonNull ImageView contactImg,
            @NonNull CardView contactImgCardView, @NonNull View contactSheetDialogContainer,
            @NonNull AppCompatTextView contactTitle, @NonNull TextView deliveryText,
            @NonNull ImageView dispatchParcelIcn, @NonNull MaterialCardView engagementsCV,
            @NonNull AppCompatTextView engagementsTitle, @NonNull Guideline engagmentGuidline,
            @NonNull TextView expertText, @NonNull ErrorView homeCatalogError,
            @NonNull ConstraintLayout homeContainer, @NonNull HomeSearchBar homeSearchBar,
            @NonNull ImageView imageBg, @NonNull ProgressBar loadingBar,
            @NonNull LoyaltyCardView loyaltyCardView, @NonNull AppCompatTextView loyaltySubtitle,
            @NonNull AppCompatTextView loyaltyTitle, @NonNull ImageView eltaTiaProIcn,
            @NonNull ImageView multiPaymentIcn, @NonNull TextView multiPaymentText,
            @NonNull MaterialCardView myAccountCV, @NonNull MaterialCardView myOrdersCV,
            @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView rapidAccessTitle,
            @NonNull CardView rateSectionCV, @NonNull RatingView ratingView,
            @NonNull RecyclerView recentArticleListView,
            @NonNull AppCompatTextView recentArticleTitle, @NonNull ImageView returnParcelIcn,
            @NonNull TextView returnText, @NonNull ImageView rightIcn,
            @NonNull NestedScrollView scrollView, @NonNull ImageView serviceClientIcn,
            @NonNull TextView textCatalog, @NonNull RecyclerView topSalesListView,
            @NonNull AppCompatTextView wearPartDescription, @NonNull AppCompatTextView wearPartTitle,
            @NonNull CardView welcomeUserProCardView, @NonNull TextView welcomeUserProDescription,
            @NonNull TextView welcomeUserProTitle,
            @NonNull AppCompatTextView workshopOffersTitle) {
        // Plain stores with no checks: the one caller, bind, has already rejected every null
        // lookup before calling.
        this.rootView = rootView;
        this.accessoriesListView = accessoriesListView;
        this.accessoryDescription = accessoryDescription;
        this.accessoryTitle = accessoryTitle;
        this.addBannerListView = addBannerListView;
        this.adviceDescription = adviceDescription;
        this.adviceTitle = adviceTitle;
        this.catalogCV = catalogCV;
        this.catalogIcn = catalogIcn;
        this.closeRateIcn = closeRateIcn;
        this.contactBottomSheetPanel = contactBottomSheetPanel;
        this.contactCV = contactCV;
        this.contactCoordinatorSheetDialog = contactCoordinatorSheetDialog;
        this.contactDescription = contactDescription;
        this.contactImg = contactImg;
        this.contactImgCardView = contactImgCardView;
        this.contactSheetDialogContainer = contactSheetDialogContainer;
        this.contactTitle = contactTitle;
        this.deliveryText = deliveryText;
        this.dispatchParcelIcn = dispatchParcelIcn;
        this.engagementsCV = engagementsCV;
        this.engagementsTitle = engagementsTitle;
        this.engagmentGuidline = engagmentGuidline;
        this.expertText = expertText;
        this.homeCatalogError = homeCatalogError;
        this.homeContainer = homeContainer;
        this.homeSearchBar = homeSearchBar;
        this.imageBg = imageBg;
        this.loadingBar = loadingBar;
        this.loyaltyCardView = loyaltyCardView;
        this.loyaltySubtitle = loyaltySubtitle;
        this.loyaltyTitle = loyaltyTitle;
        this.eltaTiaProIcn = eltaTiaProIcn;
        this.multiPaymentIcn = multiPaymentIcn;
        this.multiPaymentText = multiPaymentText;
        this.myAccountCV = myAccountCV;
        this.myOrdersCV = myOrdersCV;
        this.parentLayout = parentLayout;
        this.rapidAccessTitle = rapidAccessTitle;
        this.rateSectionCV = rateSectionCV;
        this.ratingView = ratingView;
        this.recentArticleListView = recentArticleListView;
        this.recentArticleTitle = recentArticleTitle;
        this.returnParcelIcn = returnParcelIcn;
        this.returnText = returnText;
        this.rightIcn = rightIcn;
        this.scrollView = scrollView;
        this.serviceClientIcn = serviceClientIcn;
        this.textCatalog = textCatalog;
        this.topSalesListView = topSalesListView;
        this.wearPartDescription = wearPartDescription;
        this.wearPartTitle = wearPartTitle;
        this.welcomeUserProCardView = welcomeUserProCardView;
        this.welcomeUserProDescription = welcomeUserProDescription;
        this.welcomeUserProTitle = welcomeUserProTitle;
        this.workshopOffersTitle = workshopOffersTitle;
    }

    /**
     * Returns the root stored at construction; when the binding came from inflate this is the
     * freshly inflated layout, attached to a parent only if attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the inflater cannot build layout
        // parameters from a parent and the root's layout_ attributes from XML are not applied; the
        // caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout parameters that fit the parent's type, and attaching
        // is done explicitly below. This keeps root equal to the inflated layout; had the inflater
        // attached, it would have returned the parent instead and bind would search the wrong
        // tree.
        View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise the addView
        // call throws a NullPointerException. With parent null and attachToParent false this
        // behaves like the one-argument inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required id is absent the exception is thrown
        // even though the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMainBinding bind(@NonNull View rootView) {
        // id always holds the most recently requested id, so after a break out of the block below
        // it names exactly the view whose lookup failed.
        int id;
        // Labelled block used as a forward jump: every failed lookup breaks out of it to the error
        // path that follows, and the only normal exit is the return at its end. Lookups run in a
        // fixed order and stop at the first absent id; if both catalogIcn and contactImg were
        // absent, only catalogIcn would be reported and nothing after it would be searched.
        missingId: {
            id = R.id.accessoriesListView;
            // findChildViewById takes its return type from the variable it is assigned to, so the
            // cast to RecyclerView happens at this assignment; a view with this id but of another
            // class throws ClassCastException here rather than yielding null.
            RecyclerView accessoriesListView = ViewBindings
                    .findChildViewById(rootView, id);
            // A null result means no view under the root carries this id; the break skips every
            // remaining lookup and goes to the exception.
            if (accessoriesListView == null) {
                break missingId;
            }

            id = R.id.accessoryDescription;
            AppCompatTextView accessoryDescription = ViewBindings
                    .findChildViewById(rootView, id);
            if (accessoryDescription == null) {
                break missingId;
            }

            id = R.id.accessoryTitle;
            AppCompatTextView accessoryTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (accessoryTitle == null) {
                break missingId;
            }

            id = R.id.addBannerListView;
            RecyclerView addBannerListView = ViewBindings
                    .findChildViewById(rootView, id);
            if (addBannerListView == null) {
                break missingId;
            }

            id = R.id.adviceDescription;
            AppCompatTextView adviceDescription = ViewBindings
                    .findChildViewById(rootView, id);
            if (adviceDescription == null) {
                break missingId;
            }

            id = R.id.adviceTitle;
            AppCompatTextView adviceTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (adviceTitle == null) {
                break missingId;
            }

            id = R.id.catalogCV;
            MaterialCardView catalogCV = ViewBindings.findChildViewById(rootView, id);
            if (catalogCV == null) {
                break missingId;
            }

            id = R.id.catalogIcn;
            ImageView catalogIcn = ViewBindings.findChildViewById(rootView, id);
            if (catalogIcn == null) {
                break missingId;
            }

            id = R.id.closeRateIcn;
            ImageView closeRateIcn = ViewBindings.findChildViewById(rootView, id);
            if (closeRateIcn == null) {
                break missingId;
            }

            id = R.id.contactBottomSheetPanel;
            // Fetched as plain View because only its nested binding, not the view itself, is
            // stored.
            View contactBottomSheetPanel = ViewBindings.findChildViewById(rootView, id);
            if (contactBottomSheetPanel == null) {
                break missingId;
            }
            // Runs only after the panel was found non-null. The panel's own children are bound by
            // BottomSheetContactClientBinding.bind, and only that nested binding reaches the
            // constructor. id is not changed by this call.
            BottomSheetContactClientBinding binding_contactBottomSheetPanel = BottomSheetContactClientBinding.bind(contactBottomSheetPanel);

            id = R.id.contactCV;
            MaterialCardView contactCV = ViewBindings.findChildViewById(rootView, id);
            if (contactCV == null) {
                break missingId;
            }

            id = R.id.contactCoordinatorSheetDialog;
            CoordinatorLayout contactCoordinatorSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (contactCoordinatorSheetDialog == null) {
                break missingId;
            }

            id = R.id.contactDescription;
            AppCompatTextView contactDescription = ViewBindings
                    .findChildViewById(rootView, id);
            if (contactDescription == null) {
                break missingId;
            }

            id = R.id.contactImg;
            ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
            if (contactImg == null) {
                break missingId;
            }

            id = R.id.contactImgCardView;
            CardView contactImgCardView = ViewBindings.findChildViewById(rootView, id);
            if (contactImgCardView == null) {
                break missingId;
            }

            id = R.id.contactSheetDialogContainer;
            // Read as View, matching the field type, so any view class carrying this id is
            // accepted without a cast failure.
            View contactSheetDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactSheetDialogContainer == null) {
                break missingId;
            }

            id = R.id.contactTitle;
            AppCompatTextView contactTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (contactTitle == null) {
                break missingId;
            }

            id = R.id.deliveryText;
            TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryText == null) {
                break missingId;
            }

            id = R.id.dispatchParcelIcn;
            ImageView dispatchParcelIcn = ViewBindings.findChildViewById(rootView, id);
            if (dispatchParcelIcn == null) {
                break missingId;
            }

            id = R.id.engagementsCV;
            MaterialCardView engagementsCV = ViewBindings.findChildViewById(rootView, id);
            if (engagementsCV == null) {
                break missingId;
            }

            id = R.id.engagementsTitle;
            AppCompatTextView engagementsTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (engagementsTitle == null) {
                break missingId;
            }

            // The id keeps the spelling engagmentGuidline; renaming it in the layout means
            // changing this reference and, by convention, the field name too.
            id = R.id.engagmentGuidline;
            Guideline engagmentGuidline = ViewBindings.findChildViewById(rootView, id);
            if (engagmentGuidline == null) {
                break missingId;
            }

            id = R.id.expertText;
            TextView expertText = ViewBindings.findChildViewById(rootView, id);
            if (expertText == null) {
                break missingId;
            }

            id = R.id.homeCatalogError;
            ErrorView homeCatalogError = ViewBindings
                    .findChildViewById(rootView, id);
            if (homeCatalogError == null) {
                break missingId;
            }

            // No lookup for homeContainer: the root itself is cast, which throws
            // ClassCastException if the root is not a ConstraintLayout. id is left unchanged here,
            // so this step can never lead to the missing-id message.
            ConstraintLayout homeContainer = (ConstraintLayout) rootView;

            id = R.id.homeSearchBar;
            HomeSearchBar homeSearchBar = ViewBindings
                    .findChildViewById(rootView, id);
            if (homeSearchBar == null) {
                break missingId;
            }

            id = R.id.imageBg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.loyaltyCardView;
            LoyaltyCardView loyaltyCardView = ViewBindings
                    .findChildViewById(rootView, id);
            if (loyaltyCardView == null) {
                break missingId;
            }

            id = R.id.loyaltySubtitle;
            AppCompatTextView loyaltySubtitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (loyaltySubtitle == null) {
                break missingId;
            }

            id = R.id.loyaltyTitle;
            AppCompatTextView loyaltyTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (loyaltyTitle == null) {
                break missingId;
            }

            // The lookup order follows the constructor's parameter order, so eltaTiaProIcn comes
            // right after loyaltyTitle here and in the call below.
            id = R.id.eltaTiaProIcn;
            ImageView eltaTiaProIcn = ViewBindings.findChildViewById(rootView, id);
            if (eltaTiaProIcn == null) {
                break missingId;
            }

            id = R.id.multiPaymentIcn;
            ImageView multiPaymentIcn = ViewBindings.findChildViewById(rootView, id);
            if (multiPaymentIcn == null) {
                break missingId;
            }

            id = R.id.multiPaymentText;
            TextView multiPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (multiPaymentText == null) {
                break missingId;
            }

            id = R.id.myAccountCV;
            MaterialCardView myAccountCV = ViewBindings.findChildViewById(rootView, id);
            if (myAccountCV == null) {
                break missingId;
            }

            id = R.id.myOrdersCV;
            MaterialCardView myOrdersCV = ViewBindings.findChildViewById(rootView, id);
            if (myOrdersCV == null) {
                break missingId;
            }

            // Unlike homeContainer, this ConstraintLayout is found by id under the root rather
            // than taken from the root itself.
            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.rapidAccessTitle;
            AppCompatTextView rapidAccessTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (rapidAccessTitle == null) {
                break missingId;
            }

            id = R.id.rateSectionCV;
            CardView rateSectionCV = ViewBindings.findChildViewById(rootView, id);
            if (rateSectionCV == null) {
                break missingId;
            }

            id = R.id.ratingView;
            RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.recentArticleListView;
            RecyclerView recentArticleListView = ViewBindings
                    .findChildViewById(rootView, id);
            if (recentArticleListView == null) {
                break missingId;
            }

            id = R.id.recentArticleTitle;
            AppCompatTextView recentArticleTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (recentArticleTitle == null) {
                break missingId;
            }

            id = R.id.returnParcelIcn;
            ImageView returnParcelIcn = ViewBindings.findChildViewById(rootView, id);
            if (returnParcelIcn == null) {
                break missingId;
            }

            id = R.id.returnText;
            TextView returnText = ViewBindings.findChildViewById(rootView, id);
            if (returnText == null) {
                break missingId;
            }

            id = R.id.rightIcn;
            ImageView rightIcn = ViewBindings.findChildViewById(rootView, id);
            if (rightIcn == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.serviceClientIcn;
            ImageView serviceClientIcn = ViewBindings.findChildViewById(rootView, id);
            if (serviceClientIcn == null) {
                break missingId;
            }

            id = R.id.textCatalog;
            TextView textCatalog = ViewBindings.findChildViewById(rootView, id);
            if (textCatalog == null) {
                break missingId;
            }

            id = R.id.topSalesListView;
            RecyclerView topSalesListView = ViewBindings
                    .findChildViewById(rootView, id);
            if (topSalesListView == null) {
                break missingId;
            }

            id = R.id.wearPartDescription;
            AppCompatTextView wearPartDescription = ViewBindings
                    .findChildViewById(rootView, id);
            if (wearPartDescription == null) {
                break missingId;
            }

            id = R.id.wearPartTitle;
            AppCompatTextView wearPartTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (wearPartTitle == null) {
                break missingId;
            }

            id = R.id.welcomeUserProCardView;
            CardView welcomeUserProCardView = ViewBindings.findChildViewById(rootView, id);
            if (welcomeUserProCardView == null) {
                break missingId;
            }

            id = R.id.welcomeUserProDescription;
            TextView welcomeUserProDescription = ViewBindings.findChildViewById(rootView, id);
            if (welcomeUserProDescription == null) {
                break missingId;
            }

            id = R.id.welcomeUserProTitle;
            TextView welcomeUserProTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeUserProTitle == null) {
                break missingId;
            }

            // Last required lookup; once it passes, every local view is non-null and control
            // reaches the return.
            id = R.id.workshopOffersTitle;
            AppCompatTextView workshopOffersTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (workshopOffersTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter; this is the same object already
            // held as homeContainer, so the two fields match. Arguments are matched to the
            // constructor by position only.
            return new FragmentHomeMainBinding((ConstraintLayout) rootView,
                    accessoriesListView, accessoryDescription, accessoryTitle,
                    addBannerListView, adviceDescription, adviceTitle, catalogCV,
                    catalogIcn, closeRateIcn, binding_contactBottomSheetPanel, contactCV,
                    contactCoordinatorSheetDialog, contactDescription, contactImg,
                    contactImgCardView, contactSheetDialogContainer, contactTitle, deliveryText,
                    dispatchParcelIcn, engagementsCV, engagementsTitle, engagmentGuidline,
                    expertText, homeCatalogError, homeContainer, homeSearchBar, imageBg,
                    loadingBar, loyaltyCardView, loyaltySubtitle, loyaltyTitle, eltaTiaProIcn,
                    multiPaymentIcn, multiPaymentText, myAccountCV, myOrdersCV, parentLayout,
                    rapidAccessTitle, rateSectionCV, ratingView, recentArticleListView,
                    recentArticleTitle, returnParcelIcn, returnText, rightIcn, scrollView,
                    serviceClientIcn, textCatalog, topSalesListView, wearPartDescription,
                    wearPartTitle, welcomeUserProCardView, welcomeUserProDescription,
                    welcomeUserProTitle, workshopOffersTitle);
        }
        // Reached only through a break, with id holding the id whose lookup returned null.
        // getResourceName turns it into a full resource name of the form package:type/entry, so an
        // absent catalogIcn gives a message ending in id/catalogIcn.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown to the caller of bind or inflate, and no binding is built, so a layout lacking
        // any one required view never yields an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
