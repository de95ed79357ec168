/*
 * Declares the injection hook a component calls to fill a FilterWizardFragment.
 */
package com.eltatia.eltatia.scene.wizard.child;

public interface FilterWizardFragment_GeneratedInjector {
  void injectFilterWizardFragment(FilterWizardFragment filterWizardFragment);
}
