/*
 * Sets the presenter field of an AFragment after construction: injectMembers takes a presenter
 * from the stored provider and hands it to the static injectPresenter, which subclass injectors
 * call to fill this inherited field.
 */
package com.eltatia.eltatia.scene.base.controller;

import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFragment_MembersInjector<P extends APresenter<?>> implements MembersInjector<AFragment<P>> {
  private final Provider<P> presenterProvider;

  public AFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends APresenter<?>> MembersInjector<AFragment<P>> create(
      Provider<P> presenterProvider) {
    return new AFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(AFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends APresenter<?>> void injectPresenter(AFragment<P> instance, P presenter) {
    // Overwrites whatever presenter the fragment already holds.
    instance.presenter = presenter;
  }
}
