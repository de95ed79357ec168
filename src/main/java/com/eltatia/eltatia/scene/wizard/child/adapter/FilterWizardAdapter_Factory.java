/*
 * Supplies FilterWizardAdapter objects for Dagger. get() pulls a Context from the stored provider
 * at call time and passes it through newInstance to the adapter constructor. Every call therefore
 * returns a fresh adapter.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterWizardAdapter_Factory implements Factory<FilterWizardAdapter> {
  private final Provider<Context> contextProvider;

  public FilterWizardAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterWizardAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider without calling it, so no Context is needed until get runs.
   */
  public static FilterWizardAdapter_Factory create(Provider<Context> contextProvider) {
    return new FilterWizardAdapter_Factory(contextProvider);
  }

  public static FilterWizardAdapter newInstance(Context context) {
    return new FilterWizardAdapter(context);
  }
}
