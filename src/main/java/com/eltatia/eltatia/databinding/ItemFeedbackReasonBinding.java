/*
 * Gives typed access to the item_feedback_reason layout, whose root is a single TextView. bind
 * does no id lookup: the root itself becomes both the root and the feedbackReason field.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemFeedbackReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView feedbackReason;

  /**
   * Both arguments refer to the same TextView.
   */
  private ItemFeedbackReasonBinding(@NonNull TextView rootView, @NonNull TextView feedbackReason) {
    this.rootView = rootView;
    this.feedbackReason = feedbackReason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackReasonBinding bind(@NonNull View rootView) {
    // With no child lookup there is no resource name to report, so a null root fails with the
    // fixed message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView feedbackReason = (TextView) rootView;

    return new ItemFeedbackReasonBinding((TextView) rootView, feedbackReason);
  }
}
