/*
 * Supplies an INotifManager from the dependency-free AppModule.notifManager, so the only field is
 * the module. get() delegates to the static notifManager helper, which throws NullPointerException
 * if the module returns null.
 */
package com.eltatia.eltatia;

import com.eltatia.eltatia.manager.notif.INotifManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotifManagerFactory implements Factory<INotifManager> {
  private final AppModule module;

  public AppModule_NotifManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public INotifManager get() {
    return notifManager(module);
  }

  public static AppModule_NotifManagerFactory create(AppModule module) {
    return new AppModule_NotifManagerFactory(module);
  }

  public static INotifManager notifManager(AppModule module) {
    return Preconditions.checkNotNull(module.notifManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
