/*
 * Sets the presenter field of an ABottomSheetDialogFragment after construction: injectMembers
 * fetches a presenter from the stored provider and passes it to the static injectPresenter, which
 * subclass injectors can call on their own.
 */
package com.eltatia.eltatia.scene.base.controller;

import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABottomSheetDialogFragment_MembersInjector<P extends APresenter<?>> implements MembersInjector<ABottomSheetDialogFragment<P>> {
  private final Provider<P> presenterProvider;

  public ABottomSheetDialogFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends APresenter<?>> MembersInjector<ABottomSheetDialogFragment<P>> create(
      Provider<P> presenterProvider) {
    return new ABottomSheetDialogFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(ABottomSheetDialogFragment<P> instance) {
    // The provider is asked again on every call, so whether two fragments share one presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends APresenter<?>> void injectPresenter(
      ABottomSheetDialogFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
