/*
 * Declares the method a Dagger component implements to fill a SettingsWebFragment's injected
 * fields.
 */
package com.eltatia.eltatia.scene.main.child.settings.web;

public interface SettingsWebFragment_GeneratedInjector {
  void injectSettingsWebFragment(SettingsWebFragment settingsWebFragment);
}
