/*
 * Creates StringManager objects from an Android Context: get() reads the context provider and
 * passes the value to newInstance, which builds a new StringManager on every call.
 */
package com.eltatia.business.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringManager_Factory implements Factory<StringManager> {
  private final Provider<Context> contextProvider;

  public StringManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringManager get() {
    return newInstance(contextProvider.get());
  }

  public static StringManager_Factory create(Provider<Context> contextProvider) {
    return new StringManager_Factory(contextProvider);
  }

  public static StringManager newInstance(Context context) {
    return new StringManager(context);
  }
}
