/*
 * Binds the activity_vehicle_search layout, giving typed fields for an add button, a separator
 * view, a RecyclerView, a result title text and a toolbar under a ConstraintLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the five ids in
 * declaration order. Success yields a binding, and the first miss throws a NullPointerException
 * with that id's resource name.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton searchVehicleAdd;

  /**
   * Typed as View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View searchVehicleBottomSeparator;

  @NonNull
  public final RecyclerView searchVehicleList;

  @NonNull
  public final TextView searchVehicleResultTitle;

  @NonNull
  public final Toolbar searchVehicleToolbar;

  private ActivityVehicleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton searchVehicleAdd, @NonNull View searchVehicleBottomSeparator,
      @NonNull RecyclerView searchVehicleList, @NonNull TextView searchVehicleResultTitle,
      @NonNull Toolbar searchVehicleToolbar) {
    this.rootView = rootView;
    this.searchVehicleAdd = searchVehicleAdd;
    this.searchVehicleBottomSeparator = searchVehicleBottomSeparator;
    this.searchVehicleList = searchVehicleList;
    this.searchVehicleResultTitle = searchVehicleResultTitle;
    this.searchVehicleToolbar = searchVehicleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root built without a parent, so the XML root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the returned binding always
    // wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vehicle_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here with id left at that lookup; for example, it is
    // R.id.searchVehicleList if the button and separator were found but the list was not.
    missingId: {
      id = R.id.searchVehicleAdd;
      AppCompatButton searchVehicleAdd = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicleAdd == null) {
        break missingId;
      }

      id = R.id.searchVehicleBottomSeparator;
      View searchVehicleBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicleBottomSeparator == null) {
        break missingId;
      }

      id = R.id.searchVehicleList;
      RecyclerView searchVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicleList == null) {
        break missingId;
      }

      id = R.id.searchVehicleResultTitle;
      TextView searchVehicleResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicleResultTitle == null) {
        break missingId;
      }

      id = R.id.searchVehicleToolbar;
      Toolbar searchVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicleToolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityVehicleSearchBinding((ConstraintLayout) rootView, searchVehicleAdd,
          searchVehicleBottomSeparator, searchVehicleList, searchVehicleResultTitle,
          searchVehicleToolbar);
    }
    // The message holds the full resource name, such as one ending in id/searchVehicleToolbar when
    // only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
