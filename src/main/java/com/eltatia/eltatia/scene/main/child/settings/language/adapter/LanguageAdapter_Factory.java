/*
 * Creates LanguageAdapter objects from a single Context provider, resolving the context on each
 * get() and passing it to the static newInstance.
 */
package com.eltatia.eltatia.scene.main.child.settings.language.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
  private final Provider<Context> contextProvider;

  public LanguageAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageAdapter_Factory create(Provider<Context> contextProvider) {
    // Each call wraps the given provider in a new factory, so, unlike the dependency-free settings
    // manager factory, no factory instance is shared.
    return new LanguageAdapter_Factory(contextProvider);
  }

  public static LanguageAdapter newInstance(Context context) {
    return new LanguageAdapter(context);
  }
}
