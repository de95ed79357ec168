/*
 * Sets the fireBaseNotifService field of an already constructed FireBaseNotifManager. It does this
 * either through injectMembers, using the stored provider, or through the static
 * injectFireBaseNotifService, which FireBaseNotifManager_Factory.get calls right after
 * construction.
 */
package com.eltatia.eltatia.manager.notif;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseNotifManager_MembersInjector implements
    MembersInjector<FireBaseNotifManager> {
  private final Provider<FireBaseNotifService> fireBaseNotifServiceProvider;

  public FireBaseNotifManager_MembersInjector(
      Provider<FireBaseNotifService> fireBaseNotifServiceProvider) {
    this.fireBaseNotifServiceProvider = fireBaseNotifServiceProvider;
  }

  public static MembersInjector<FireBaseNotifManager> create(
      Provider<FireBaseNotifService> fireBaseNotifServiceProvider) {
    return new FireBaseNotifManager_MembersInjector(fireBaseNotifServiceProvider);
  }

  @Override
  public void injectMembers(FireBaseNotifManager instance) {
    injectFireBaseNotifService(instance, fireBaseNotifServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. A later call
   * overwrites any earlier value.
   */
  public static void injectFireBaseNotifService(FireBaseNotifManager instance,
      FireBaseNotifService fireBaseNotifService) {
    instance.fireBaseNotifService = fireBaseNotifService;
  }
}
