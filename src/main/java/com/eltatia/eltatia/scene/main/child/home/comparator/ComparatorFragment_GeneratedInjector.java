/*
 * Declares the single method through which a ComparatorFragment receives its dependencies.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator;

public interface ComparatorFragment_GeneratedInjector {
  void injectComparatorFragment(ComparatorFragment comparatorFragment);
}
