/*
 * Binds the dialog_tuto layout to typed fields. Either inflate overload inflates the layout and
 * hands its root to bind, which looks up each required child by id and builds the binding only
 * once all of them are found. Instances come only from bind, so every public field refers to a
 * view of that one inflated tree. The root also serves as tutoContainer, so both references name
 * the same ConstraintLayout.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class DialogTutoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutoArrow;

  @NonNull
  public final Guideline tutoArrowCenter;

  @NonNull
  public final Button tutoButton;

  @NonNull
  public final CardView tutoCard;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout tutoContainer;

  @NonNull
  public final TextView tutoContent;

  @NonNull
  public final TextView tutoTitle;

  /**
   * Private, so that bind, after every lookup has succeeded, is the only way to get an instance
   * and no field can be null.
   */
  private DialogTutoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tutoArrow,
      @NonNull Guideline tutoArrowCenter, @NonNull Button tutoButton, @NonNull CardView tutoCard,
      @NonNull ConstraintLayout tutoContainer, @NonNull TextView tutoContent,
      @NonNull TextView tutoTitle) {
    this.rootView = rootView;
    this.tutoArrow = tutoArrow;
    this.tutoArrowCenter = tutoArrowCenter;
    this.tutoButton = tutoButton;
    this.tutoCard = tutoCard;
    this.tutoContainer = tutoContainer;
    this.tutoContent = tutoContent;
    this.tutoTitle = tutoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and the root is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given; the parent only supplies layout
    // params. Attachment is done by addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_tuto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break from this labeled block lets the code
    // after it name the missing view. Lookups run in order and stop at the first gap: if tutoArrow
    // is found but tutoArrowCenter is not, the message names tutoArrowCenter and later ids are
    // never checked.
    missingId: {
      id = R.id.tutoArrow;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than yielding null.
      ImageView tutoArrow = ViewBindings.findChildViewById(rootView, id);
      if (tutoArrow == null) {
        break missingId;
      }

      id = R.id.tutoArrowCenter;
      Guideline tutoArrowCenter = ViewBindings.findChildViewById(rootView, id);
      if (tutoArrowCenter == null) {
        break missingId;
      }

      id = R.id.tutoButton;
      Button tutoButton = ViewBindings.findChildViewById(rootView, id);
      if (tutoButton == null) {
        break missingId;
      }

      id = R.id.tutoCard;
      CardView tutoCard = ViewBindings.findChildViewById(rootView, id);
      if (tutoCard == null) {
        break missingId;
      }

      // id is not updated here because this step does no lookup and cannot fail.
      ConstraintLayout tutoContainer = (ConstraintLayout) rootView;

      id = R.id.tutoContent;
      TextView tutoContent = ViewBindings.findChildViewById(rootView, id);
      if (tutoContent == null) {
        break missingId;
      }

      id = R.id.tutoTitle;
      TextView tutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutoTitle == null) {
        break missingId;
      }

      return new DialogTutoBinding((ConstraintLayout) rootView, tutoArrow, tutoArrowCenter,
          tutoButton, tutoCard, tutoContainer, tutoContent, tutoTitle);
    }
    // Turns the numeric id left by the break into its resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
