/*
 * Declares the one method through which a component injects a LanguageSettingActivity.
 */
package com.eltatia.eltatia.scene.main.child.settings.language;

public interface LanguageSettingActivity_GeneratedInjector {
  void injectLanguageSettingActivity(LanguageSettingActivity languageSettingActivity);
}
