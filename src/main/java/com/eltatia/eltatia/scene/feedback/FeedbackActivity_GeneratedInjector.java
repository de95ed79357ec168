/*
 * Declares the one method through which a FeedbackActivity receives its injected fields.
 */
package com.eltatia.eltatia.scene.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
