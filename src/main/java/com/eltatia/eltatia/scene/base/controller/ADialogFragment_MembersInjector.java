/*
 * Sets the presenter field of an ADialogFragment after construction: injectMembers obtains a
 * presenter from the stored provider and forwards it to the static injectPresenter, which subclass
 * injectors reuse to set only this field.
 */
package com.eltatia.eltatia.scene.base.controller;

import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ADialogFragment_MembersInjector<P extends APresenter<?>> implements MembersInjector<ADialogFragment<P>> {
  private final Provider<P> presenterProvider;

  public ADialogFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends APresenter<?>> MembersInjector<ADialogFragment<P>> create(
      Provider<P> presenterProvider) {
    return new ADialogFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(ADialogFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends APresenter<?>> void injectPresenter(ADialogFragment<P> instance,
      P presenter) {
    // Direct assignment, so the field must be package-visible and a second injection overwrites
    // the first presenter.
    instance.presenter = presenter;
  }
}
