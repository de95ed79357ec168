/*
 * Builds an IInAppMessagingManager for Dagger from a CartManager and a remote config manager, each
 * taken from its provider and passed to AppModule.inAppMessagingManager. Only the module and the
 * two providers are stored. Every get call resolves both providers again and asks the module for a
 * new result, while create is a plain wrapper around the constructor.
 */
package com.eltatia.eltatia;

import com.eltatia.eltatia.manager.cart.CartManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.manager.inAppMessaging.IInAppMessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_InAppMessagingManagerFactory implements Factory<IInAppMessagingManager> {
  private final AppModule module;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public AppModule_InAppMessagingManagerFactory(AppModule module,
      Provider<CartManager> cartManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.cartManagerProvider = cartManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public IInAppMessagingManager get() {
    // Java evaluates arguments left to right, so the cart provider is resolved before the remote
    // config provider.
    return inAppMessagingManager(module, cartManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static AppModule_InAppMessagingManagerFactory create(AppModule module,
      Provider<CartManager> cartManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new AppModule_InAppMessagingManagerFactory(module, cartManagerProvider, remoteConfigManagerProvider);
  }

  public static IInAppMessagingManager inAppMessagingManager(AppModule instance,
      CartManager cartManager, IRemoteConfigManager remoteConfigManager) {
    // A null from the module method raises NullPointerException carrying this message, so null is
    // never handed to an injection site.
    return Preconditions.checkNotNull(instance.inAppMessagingManager(cartManager, remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
