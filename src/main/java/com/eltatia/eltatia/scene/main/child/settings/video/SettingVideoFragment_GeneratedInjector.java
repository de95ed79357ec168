package com.eltatia.eltatia.scene.main.child.settings.video;

// This is an intermediate class to inject into which depends on the individual component in use.
public interface SettingVideoFragment_GeneratedInjector {
  /**
   * Dagger calls this to fill the injected fields of an existing SettingVideoFragment.
   */
  void injectSettingVideoFragment(SettingVideoFragment settingVideoFragment);
}
