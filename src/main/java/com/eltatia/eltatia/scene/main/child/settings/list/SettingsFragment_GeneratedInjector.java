/*
 * Declares the one method through which a component injects a SettingsFragment.
 */
package com.eltatia.eltatia.scene.main.child.settings.list;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
