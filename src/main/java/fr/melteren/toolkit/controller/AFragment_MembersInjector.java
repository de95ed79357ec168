/*
 * Gives an AFragment its presenter: injectMembers obtains a P from the injected provider, and
 * injectPresenter stores it in the fragment's presenter field.
 */
package fr.melteren.toolkit.controller;

import dagger.MembersInjector;

import fr.melteren.toolkit.presenter.APresenter;

import javax.inject.Provider;

public final class AFragment_MembersInjector<P extends APresenter<?>> implements MembersInjector<AFragment<P>> {
    private final Provider<P> presenterProvider;

    public AFragment_MembersInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <P extends APresenter<?>> MembersInjector<AFragment<P>> create(Provider<P> provider) {
        return new AFragment_MembersInjector<>(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AFragment<P> instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static <P extends APresenter<?>> void injectPresenter(AFragment<P> instance, P presenter) {
        // This static method can also be called on its own to set a presenter without a provider;
        // any existing value is replaced.
        instance.presenter = presenter;
    }
}
