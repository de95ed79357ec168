/*
 * Sets the presenter field of an AActivity after it is constructed: injectMembers asks the stored
 * provider for a presenter and hands it to the static injectPresenter, which subclass injectors
 * also call directly to set just this field.
 */
package com.eltatia.eltatia.scene.base.controller;

import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AActivity_MembersInjector<P extends APresenter<?>> implements MembersInjector<AActivity<P>> {
  private final Provider<P> presenterProvider;

  public AActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends APresenter<?>> MembersInjector<AActivity<P>> create(
      Provider<P> presenterProvider) {
    return new AActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(AActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends APresenter<?>> void injectPresenter(AActivity<P> instance, P presenter) {
    // Plain field assignment, so presenter must be visible from this package, and any presenter
    // already there is replaced.
    instance.presenter = presenter;
  }
}
