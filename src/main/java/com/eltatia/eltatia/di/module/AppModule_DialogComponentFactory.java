/*
 * Supplies IDialogComponent by calling AppModule.INSTANCE.dialogComponent with the resolved locale
 * scope container and a Provider of the concrete DialogComponent. The factory stores only the two
 * Providers and resolves only the container on each get(), so constructing the DialogComponent is
 * left to the module.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.component.dialog.DialogComponent;
import com.eltatia.eltatia.component.dialog.IDialogComponent;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DialogComponentFactory implements Factory<IDialogComponent> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded unresolved; this class never calls get() on it.
   */
  private final Provider<DialogComponent> dialogComponentProvider;

  public AppModule_DialogComponentFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<DialogComponent> dialogComponentProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  @Override
  public IDialogComponent get() {
    // The container is fetched anew on each call.
    return dialogComponent(localeScopeContainerProvider.get(), dialogComponentProvider);
  }

  public static AppModule_DialogComponentFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<DialogComponent> dialogComponentProvider) {
    return new AppModule_DialogComponentFactory(localeScopeContainerProvider, dialogComponentProvider);
  }

  public static IDialogComponent dialogComponent(LocaleScopeContainer localeScopeContainer,
      Provider<DialogComponent> dialogComponent) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.dialogComponent(localeScopeContainer, dialogComponent));
  }
}
