/*
 * Builds KeyboardManager objects from an injected Context supplier. get() pulls a Context and
 * passes it to newInstance, and the static create and newInstance methods build the factory or the
 * manager without going through an instance.
 */
package com.eltatia.business.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardManager_Factory implements Factory<KeyboardManager> {
  private final Provider<Context> contextProvider;

  public KeyboardManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyboardManager get() {
    // A fresh KeyboardManager is constructed on every call; whether the Context is shared depends
    // only on the provider.
    return newInstance(contextProvider.get());
  }

  public static KeyboardManager_Factory create(Provider<Context> contextProvider) {
    return new KeyboardManager_Factory(contextProvider);
  }

  public static KeyboardManager newInstance(Context context) {
    return new KeyboardManager(context);
  }
}
