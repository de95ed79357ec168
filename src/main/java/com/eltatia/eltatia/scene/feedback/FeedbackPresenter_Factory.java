/*
 * Creates FeedbackPresenter objects, which take no dependencies. The factory holds no state, so
 * create returns a single shared instance kept in a nested holder class.
 */
package com.eltatia.eltatia.scene.feedback;

import dagger.internal.Factory;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  @Override
  public FeedbackPresenter get() {
    return newInstance();
  }

  public static FeedbackPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackPresenter newInstance() {
    return new FeedbackPresenter();
  }

  private static final class InstanceHolder {
    private static final FeedbackPresenter_Factory INSTANCE = new FeedbackPresenter_Factory();
  }
}
