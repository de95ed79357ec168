/*
 * Supplies FieldValidatorUtils objects to Dagger through one shared factory; each get() builds a
 * new instance with the no-argument constructor.
 */
package com.eltatia.eltatia.utils;

import dagger.internal.Factory;

public final class FieldValidatorUtils_Factory implements Factory<FieldValidatorUtils> {
  @Override
  public FieldValidatorUtils get() {
    return newInstance();
  }

  public static FieldValidatorUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldValidatorUtils newInstance() {
    return new FieldValidatorUtils();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE, and the
   * JVM's class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FieldValidatorUtils_Factory INSTANCE = new FieldValidatorUtils_Factory();
  }
}
