/*
 * Builds SettingsAdapter objects from a single Context provider. Calling get() reads the provider
 * and passes the value to newInstance, which calls the constructor, so every get() returns a new
 * adapter even if the context is shared.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAdapter_Factory implements Factory<SettingsAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsAdapter_Factory create(Provider<Context> contextProvider) {
    return new SettingsAdapter_Factory(contextProvider);
  }

  public static SettingsAdapter newInstance(Context context) {
    return new SettingsAdapter(context);
  }
}
