/*
 * Wraps the item_scan_header layout, a ConstraintLayout root with one ImageButton exposed as
 * scanHeaderClose. inflate creates the tree and passes it to bind. bind finds the button by id and
 * throws NullPointerException naming that id when it is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemScanHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton scanHeaderClose;

  private ItemScanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton scanHeaderClose) {
    this.rootView = rootView;
    this.scanHeaderClose = scanHeaderClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent provide layout params without attaching; addView
    // attaches afterwards. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_scan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When the lookup returns null, the break skips the constructor and id still names the view
    // that was not found.
    missingId: {
      id = R.id.scanHeaderClose;
      ImageButton scanHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (scanHeaderClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemScanHeaderBinding((ConstraintLayout) rootView, scanHeaderClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
