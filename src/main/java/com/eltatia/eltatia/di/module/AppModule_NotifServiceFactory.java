/*
 * Supplies the FireBaseNotifService from AppModule.INSTANCE.notifService(). It needs no inputs, so
 * every caller shares one stateless factory instance.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.notif.FireBaseNotifService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotifServiceFactory implements Factory<FireBaseNotifService> {
  @Override
  public FireBaseNotifService get() {
    return notifService();
  }

  public static AppModule_NotifServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FireBaseNotifService notifService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.notifService());
  }

  /**
   * The JVM creates INSTANCE only when create() first loads this holder class, and class
   * initialization runs just once.
   */
  private static final class InstanceHolder {
    private static final AppModule_NotifServiceFactory INSTANCE = new AppModule_NotifServiceFactory();
  }
}
