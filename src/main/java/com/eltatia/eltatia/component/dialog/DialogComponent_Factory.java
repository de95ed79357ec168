/*
 * Supplies DialogComponent objects to Dagger: create returns one shared factory, while get and
 * newInstance build a new DialogComponent on every call, so nothing is cached.
 */
package com.eltatia.eltatia.component.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogComponent_Factory implements Factory<DialogComponent> {
  @Override
  public DialogComponent get() {
    return newInstance();
  }

  public static DialogComponent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogComponent newInstance() {
    return new DialogComponent();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the shared factory until create first touches it.
     */
    private static final DialogComponent_Factory INSTANCE = new DialogComponent_Factory();
  }
}
