/*
 * Fills the presenter field of an AActivity: injectMembers pulls a presenter of type P from the
 * injected provider and assigns it through injectPresenter, which writes the field directly.
 */
package fr.melteren.toolkit.controller;

import dagger.MembersInjector;

import fr.melteren.toolkit.presenter.APresenter;

import javax.inject.Provider;

public final class AActivity_MembersInjector<P extends APresenter<?>> implements MembersInjector<AActivity<P>> {
    private final Provider<P> presenterProvider;

    public AActivity_MembersInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <P extends APresenter<?>> MembersInjector<AActivity<P>> create(Provider<P> provider) {
        return new AActivity_MembersInjector<>(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AActivity<P> instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static <P extends APresenter<?>> void injectPresenter(AActivity<P> instance, P presenter) {
        // The field is overwritten on every call, so injecting the same activity twice replaces
        // its presenter.
        instance.presenter = presenter;
    }
}
