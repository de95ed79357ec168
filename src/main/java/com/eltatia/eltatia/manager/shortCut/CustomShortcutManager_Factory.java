/*
 * Builds a CustomShortcutManager for Dagger from a Context and an IUrlService. create wraps the
 * two providers in a new factory, and each get call pulls one value from each provider and passes
 * them to newInstance, which runs the manager's constructor.
 */
package com.eltatia.eltatia.manager.shortCut;

import android.content.Context;

import com.eltatia.business.service.IUrlService;

import dagger.internal.Factory;

public final class CustomShortcutManager_Factory implements Factory<CustomShortcutManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IUrlService> urlServiceProvider;

  public CustomShortcutManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IUrlService> urlServiceProvider) {
    this.contextProvider = contextProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public CustomShortcutManager get() {
    // Both providers are read on every call, context first, so get returns a new manager each
    // time, while its Context and IUrlService are shared only if their providers are scoped.
    return newInstance(contextProvider.get(), urlServiceProvider.get());
  }

  public static CustomShortcutManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IUrlService> urlServiceProvider) {
    return new CustomShortcutManager_Factory(contextProvider, urlServiceProvider);
  }

  public static CustomShortcutManager newInstance(Context context, IUrlService urlService) {
    return new CustomShortcutManager(context, urlService);
  }
}
