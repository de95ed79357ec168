/*
 * Sets the presenter field of an ADialogFragment by taking a P from the injected provider in
 * injectMembers and writing it through the static injectPresenter.
 */
package fr.melteren.toolkit.controller;

import dagger.MembersInjector;

import fr.melteren.toolkit.presenter.APresenter;

import javax.inject.Provider;

public final class ADialogFragment_MembersInjector<P extends APresenter<?>> implements MembersInjector<ADialogFragment<P>> {
    private final Provider<P> presenterProvider;

    public ADialogFragment_MembersInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <P extends APresenter<?>> MembersInjector<ADialogFragment<P>> create(Provider<P> provider) {
        return new ADialogFragment_MembersInjector<>(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ADialogFragment<P> instance) {
        // A presenter is fetched on every call; whether it is a new object depends on the supplied
        // provider.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static <P extends APresenter<?>> void injectPresenter(ADialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
