/*
 * Declares the injection hook a component calls to fill a WizardActivity.
 */
package com.eltatia.eltatia.scene.wizard;

public interface WizardActivity_GeneratedInjector {
  void injectWizardActivity(WizardActivity wizardActivity);
}
