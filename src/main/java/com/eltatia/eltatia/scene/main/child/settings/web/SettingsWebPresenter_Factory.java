/*
 * Supplies SettingsWebPresenter instances to Dagger; the presenter needs no dependencies, so the
 * factory holds no state and get builds a new presenter on every call.
 */
package com.eltatia.eltatia.scene.main.child.settings.web;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsWebPresenter_Factory implements Factory<SettingsWebPresenter> {
  @Override
  public SettingsWebPresenter get() {
    return newInstance();
  }

  public static SettingsWebPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsWebPresenter newInstance() {
    return new SettingsWebPresenter();
  }

  // The holder class defers building the shared factory until create first touches it, and Java
  // class initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final SettingsWebPresenter_Factory INSTANCE = new SettingsWebPresenter_Factory();
  }
}
