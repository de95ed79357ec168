/*
 * Builds FireBaseNotifManager in two steps. The constructor receives the IDeepLinkManager, and
 * then the FireBaseNotifService is set into the instance's field through
 * FireBaseNotifManager_MembersInjector.
 */
package com.eltatia.eltatia.manager.notif;

import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireBaseNotifManager_Factory implements Factory<FireBaseNotifManager> {
  private final Provider<IDeepLinkManager> deepLinkManagerProvider;

  private final Provider<FireBaseNotifService> fireBaseNotifServiceProvider;

  public FireBaseNotifManager_Factory(Provider<IDeepLinkManager> deepLinkManagerProvider,
      Provider<FireBaseNotifService> fireBaseNotifServiceProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.fireBaseNotifServiceProvider = fireBaseNotifServiceProvider;
  }

  /**
   * Field injection has to follow construction because the field belongs to the new object. The
   * returned instance therefore has both dependencies set before any caller of get() sees it.
   */
  @Override
  public FireBaseNotifManager get() {
    FireBaseNotifManager instance = newInstance(deepLinkManagerProvider.get());
    FireBaseNotifManager_MembersInjector.injectFireBaseNotifService(instance, fireBaseNotifServiceProvider.get());
    return instance;
  }

  public static FireBaseNotifManager_Factory create(
      Provider<IDeepLinkManager> deepLinkManagerProvider,
      Provider<FireBaseNotifService> fireBaseNotifServiceProvider) {
    return new FireBaseNotifManager_Factory(deepLinkManagerProvider, fireBaseNotifServiceProvider);
  }

  /**
   * Covers construction only, so callers of this method must set fireBaseNotifService themselves.
   */
  public static FireBaseNotifManager newInstance(IDeepLinkManager deepLinkManager) {
    return new FireBaseNotifManager(deepLinkManager);
  }
}
