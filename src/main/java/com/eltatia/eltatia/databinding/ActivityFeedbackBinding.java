/*
 * Gives typed access to the feedback form in R.layout.activity_feedback. The form has five inputs,
 * for email, message, order id, phone number and reason, each with its own TextInputLayout, plus
 * an info text, a title, a send button and a toolbar. inflate creates the tree and passes it to
 * bind, which looks up all fourteen views by id in declaration order and builds the holder only
 * when every one is present. bind can also be called on a tree inflated by other means, as long as
 * its root is a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.scene.feedback.EnumAutoCompleteTextView;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Email field; it and feedbackEmailLayout are separate lookups, so each id must exist in the
   * layout on its own.
   */
  @NonNull
  public final TextInputEditText feedbackEmail;

  @NonNull
  public final TextInputLayout feedbackEmailLayout;

  @NonNull
  public final TextView feedbackInfo;

  @NonNull
  public final TextInputEditText feedbackMessage;

  @NonNull
  public final TextInputLayout feedbackMessageLayout;

  @NonNull
  public final TextInputEditText feedbackOrderId;

  @NonNull
  public final TextInputLayout feedbackOrderIdLayout;

  @NonNull
  public final TextInputEditText feedbackPhoneNumber;

  @NonNull
  public final TextInputLayout feedbackPhoneNumberLayout;

  /**
   * Reason input uses the app's own EnumAutoCompleteTextView rather than the TextInputEditText
   * used by the other four inputs.
   */
  @NonNull
  public final EnumAutoCompleteTextView feedbackReason;

  @NonNull
  public final TextInputLayout feedbackReasonLayout;

  /**
   * Typed as AppCompatButton, so a plain Button under this id fails the cast in bind.
   */
  @NonNull
  public final AppCompatButton feedbackSend;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  /**
   * Stores the views as given; only bind calls this, after every lookup has succeeded, so no field
   * is ever null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText feedbackEmail, @NonNull TextInputLayout feedbackEmailLayout,
      @NonNull TextView feedbackInfo, @NonNull TextInputEditText feedbackMessage,
      @NonNull TextInputLayout feedbackMessageLayout, @NonNull TextInputEditText feedbackOrderId,
      @NonNull TextInputLayout feedbackOrderIdLayout,
      @NonNull TextInputEditText feedbackPhoneNumber,
      @NonNull TextInputLayout feedbackPhoneNumberLayout,
      @NonNull EnumAutoCompleteTextView feedbackReason,
      @NonNull TextInputLayout feedbackReasonLayout, @NonNull AppCompatButton feedbackSend,
      @NonNull TextView feedbackTitle, @NonNull Toolbar feedbackToolbar) {
    this.rootView = rootView;
    this.feedbackEmail = feedbackEmail;
    this.feedbackEmailLayout = feedbackEmailLayout;
    this.feedbackInfo = feedbackInfo;
    this.feedbackMessage = feedbackMessage;
    this.feedbackMessageLayout = feedbackMessageLayout;
    this.feedbackOrderId = feedbackOrderId;
    this.feedbackOrderIdLayout = feedbackOrderIdLayout;
    this.feedbackPhoneNumber = feedbackPhoneNumber;
    this.feedbackPhoneNumberLayout = feedbackPhoneNumberLayout;
    this.feedbackReason = feedbackReason;
    this.feedbackReasonLayout = feedbackReasonLayout;
    this.feedbackSend = feedbackSend;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, usable as an activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; keeping attachToRoot false makes
    // inflate return the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a forward jump: each null lookup breaks to the error path below,
    // with id still holding the failed id. Example: if feedbackPhoneNumber is missing, the first
    // seven lookups succeed, the eighth breaks, and the remaining six are never tried.
    missingId: {
      id = R.id.feedbackEmail;
      TextInputEditText feedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedbackEmailLayout;
      TextInputLayout feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayout == null) {
        break missingId;
      }

      id = R.id.feedbackInfo;
      TextView feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      id = R.id.feedbackMessage;
      TextInputEditText feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedbackMessageLayout;
      TextInputLayout feedbackMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageLayout == null) {
        break missingId;
      }

      id = R.id.feedbackOrderId;
      TextInputEditText feedbackOrderId = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOrderId == null) {
        break missingId;
      }

      id = R.id.feedbackOrderIdLayout;
      TextInputLayout feedbackOrderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOrderIdLayout == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneNumber;
      TextInputEditText feedbackPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneNumber == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneNumberLayout;
      TextInputLayout feedbackPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.feedbackReason;
      // A view of another class under this id makes this assignment throw ClassCastException
      // rather than reach the null check.
      EnumAutoCompleteTextView feedbackReason = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReason == null) {
        break missingId;
      }

      id = R.id.feedbackReasonLayout;
      TextInputLayout feedbackReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReasonLayout == null) {
        break missingId;
      }

      id = R.id.feedbackSend;
      AppCompatButton feedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSend == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedbackToolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackEmail,
          feedbackEmailLayout, feedbackInfo, feedbackMessage, feedbackMessageLayout,
          feedbackOrderId, feedbackOrderIdLayout, feedbackPhoneNumber, feedbackPhoneNumberLayout,
          feedbackReason, feedbackReasonLayout, feedbackSend, feedbackTitle, feedbackToolbar);
    }
    // The failed id becomes a readable package:type/entry string, e.g. one ending in
    // id/feedbackPhoneNumber for the case traced above, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
