/*
 * Builds ConnectionManager objects from an injected Context supplier. get() pulls a Context and
 * hands it to newInstance, while create and newInstance let wiring code build the factory or the
 * manager directly.
 */
package com.eltatia.business.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final Provider<Context> contextProvider;

  public ConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    // Each call asks the provider for a Context again and constructs a new ConnectionManager, so
    // this factory caches nothing itself.
    return newInstance(contextProvider.get());
  }

  public static ConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectionManager_Factory(contextProvider);
  }

  public static ConnectionManager newInstance(Context context) {
    return new ConnectionManager(context);
  }
}
