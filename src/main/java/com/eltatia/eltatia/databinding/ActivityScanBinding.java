/*
 * Binds the views of the activity_scan layout to final typed fields, among them a camera
 * PreviewView and two ConstraintLayout Groups. bind looks each one up under the root in declared
 * order and throws with the resource name of the first absent id. The inflate overloads build the
 * tree from the layout and then delegate to bind. getRoot returns the ConstraintLayout root the
 * layout is cast to.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility applies
   * to every view it references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group scanCameraGroup;

  @NonNull
  public final PreviewView scanContainer;

  @NonNull
  public final ImageButton scanFlash;

  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final ImageView scanOverlay;

  @NonNull
  public final Button scanPermissionButton;

  /**
   * Works like scanCameraGroup, for the views this group references.
   */
  @NonNull
  public final Group scanPermissionGroup;

  @NonNull
  public final TextView scanPermissionTitle;

  @NonNull
  public final Toolbar scanToolbar;

  /**
   * Private; only bind calls it, after each of the nine lookups has returned a view.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group scanCameraGroup, @NonNull PreviewView scanContainer,
      @NonNull ImageButton scanFlash, @NonNull RecyclerView scanList,
      @NonNull ImageView scanOverlay, @NonNull Button scanPermissionButton,
      @NonNull Group scanPermissionGroup, @NonNull TextView scanPermissionTitle,
      @NonNull Toolbar scanToolbar) {
    this.rootView = rootView;
    this.scanCameraGroup = scanCameraGroup;
    this.scanContainer = scanContainer;
    this.scanFlash = scanFlash;
    this.scanList = scanList;
    this.scanOverlay = scanOverlay;
    this.scanPermissionButton = scanPermissionButton;
    this.scanPermissionGroup = scanPermissionGroup;
    this.scanPermissionTitle = scanPermissionTitle;
    this.scanToolbar = scanToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand when asked, so bind receives the layout root and
    // not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // With scanFlash absent, the two earlier lookups pass and the block ends with id equal to
    // R.id.scanFlash, leaving scanList onward unchecked.
    missingId: {
      id = R.id.scanCameraGroup;
      Group scanCameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanCameraGroup == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      // PreviewView comes from the CameraX view library; this lookup only finds it, and nothing
      // here starts a preview.
      PreviewView scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scanFlash;
      ImageButton scanFlash = ViewBindings.findChildViewById(rootView, id);
      if (scanFlash == null) {
        break missingId;
      }

      id = R.id.scanList;
      RecyclerView scanList = ViewBindings.findChildViewById(rootView, id);
      if (scanList == null) {
        break missingId;
      }

      id = R.id.scanOverlay;
      ImageView scanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanOverlay == null) {
        break missingId;
      }

      id = R.id.scanPermissionButton;
      Button scanPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (scanPermissionButton == null) {
        break missingId;
      }

      id = R.id.scanPermissionGroup;
      Group scanPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanPermissionGroup == null) {
        break missingId;
      }

      id = R.id.scanPermissionTitle;
      TextView scanPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanPermissionTitle == null) {
        break missingId;
      }

      id = R.id.scanToolbar;
      Toolbar scanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanToolbar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException even
      // after all lookups have passed.
      return new ActivityScanBinding((ConstraintLayout) rootView, scanCameraGroup, scanContainer,
          scanFlash, scanList, scanOverlay, scanPermissionButton, scanPermissionGroup,
          scanPermissionTitle, scanToolbar);
    }
    // Resources.getResourceName gives the package:type/entry form of the absent id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
