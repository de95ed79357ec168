/*
 * Inflates or wraps the activity_settings_language layout and exposes its seven id'd child views
 * as typed final fields, so callers reach them without their own lookups. Both inflate overloads
 * lead into bind. bind looks up each child under the root in a fixed order. It either builds an
 * instance or throws, naming the first id it could not find. getRoot hands back the same
 * ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivitySettingsLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView languageSettingList;

  @NonNull
  public final View languageSettingSelectedBottomSeparator;

  @NonNull
  public final TextView languageSettingSelectedCountry;

  @NonNull
  public final ImageView languageSettingSelectedFlag;

  @NonNull
  public final TextView languageSettingSelectedLanguage;

  @NonNull
  public final TextView languageSettingSubtitle;

  @NonNull
  public final Toolbar languageSettingToolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivitySettingsLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView languageSettingList,
      @NonNull View languageSettingSelectedBottomSeparator,
      @NonNull TextView languageSettingSelectedCountry, @NonNull ImageView languageSettingSelectedFlag,
      @NonNull TextView languageSettingSelectedLanguage, @NonNull TextView languageSettingSubtitle,
      @NonNull Toolbar languageSettingToolbar) {
    this.rootView = rootView;
    this.languageSettingList = languageSettingList;
    this.languageSettingSelectedBottomSeparator = languageSettingSelectedBottomSeparator;
    this.languageSettingSelectedCountry = languageSettingSelectedCountry;
    this.languageSettingSelectedFlag = languageSettingSelectedFlag;
    this.languageSettingSelectedLanguage = languageSettingSelectedLanguage;
    this.languageSettingSubtitle = languageSettingSubtitle;
    this.languageSettingToolbar = languageSettingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout_ attributes are not turned into
    // LayoutParams, so the returned root is detached and carries none from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because inflating
    // with true would return the parent instead of the layout root; the parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_settings_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block knows which view was absent.
    missingId: {
      id = R.id.languageSettingList;
      // The result is cast to the declared type, so a view that has this id but is not a
      // RecyclerView fails with ClassCastException.
      RecyclerView languageSettingList = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingList == null) {
        break missingId;
      }

      id = R.id.languageSettingSelectedBottomSeparator;
      View languageSettingSelectedBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingSelectedBottomSeparator == null) {
        break missingId;
      }

      id = R.id.languageSettingSelectedCountry;
      TextView languageSettingSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingSelectedCountry == null) {
        break missingId;
      }

      id = R.id.languageSettingSelectedFlag;
      ImageView languageSettingSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingSelectedFlag == null) {
        break missingId;
      }

      id = R.id.languageSettingSelectedLanguage;
      TextView languageSettingSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.languageSettingSubtitle;
      TextView languageSettingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingSubtitle == null) {
        break missingId;
      }

      id = R.id.languageSettingToolbar;
      Toolbar languageSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after all lookups succeed.
      return new ActivitySettingsLanguageBinding((ConstraintLayout) rootView, languageSettingList,
          languageSettingSelectedBottomSeparator, languageSettingSelectedCountry,
          languageSettingSelectedFlag, languageSettingSelectedLanguage, languageSettingSubtitle,
          languageSettingToolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing flag view gives a message
    // ending in id/languageSettingSelectedFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
