/*
 * Binds the player control layout, a ConstraintLayout root with one required image button exposed
 * as a final field. inflate creates the tree and bind looks the button up, returning a binding or
 * throwing NullPointerException that names the absent ID.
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

import com.eltatia.eltatia.R;

public final class PlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playerPlay;

  private PlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton playerPlay) {
    this.rootView = rootView;
    this.playerPlay = playerPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, addView below needs a non-null parent
    // or throws NullPointerException.
    View root = inflater.inflate(R.layout.player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.playerPlay;
      // The view found under playerPlay must be an ImageButton, otherwise this assignment throws
      // ClassCastException.
      ImageButton playerPlay = rootView.findViewById(id);
      if (playerPlay == null) {
        break missingId;
      }

      return new PlayerControlBinding((ConstraintLayout) rootView, playerPlay);
    }
    // Reached only when playerPlay was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
