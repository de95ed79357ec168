/*
 * Supplies PermissionManager objects that need both a Context and an IPrefManager. The constructor
 * stores the two providers once; get() reads each of them and passes the pair to newInstance,
 * which calls the PermissionManager constructor.
 */
package com.eltatia.business.manager.impl;

import android.content.Context;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public PermissionManager get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // preferences provider; a null provider stored by the constructor only fails here, with a
    // NullPointerException.
    return newInstance(contextProvider.get(), prefManagerProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new PermissionManager_Factory(contextProvider, prefManagerProvider);
  }

  public static PermissionManager newInstance(Context context, IPrefManager prefManager) {
    return new PermissionManager(context, prefManager);
  }
}
