/*
 * Creates FilterWizardPresenter objects, which need no dependencies. create always returns one
 * shared factory, while get and newInstance build a new presenter on every call.
 */
package com.eltatia.eltatia.scene.wizard.child;

import dagger.internal.Factory;

public final class FilterWizardPresenter_Factory implements Factory<FilterWizardPresenter> {
  @Override
  public FilterWizardPresenter get() {
    return newInstance();
  }

  public static FilterWizardPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterWizardPresenter newInstance() {
    return new FilterWizardPresenter();
  }

  /**
   * The JVM initialises this holder on first use, so INSTANCE is made lazily and exactly once
   * without locking.
   */
  private static final class InstanceHolder {
    private static final FilterWizardPresenter_Factory INSTANCE = new FilterWizardPresenter_Factory();
  }
}
