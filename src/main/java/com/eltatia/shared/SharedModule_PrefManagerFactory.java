/*
 * Supplies an IPrefManager, the type the remote search factories take, by getting an Android
 * Context from the injected provider and passing it to SharedModule.prefManager. The factory keeps
 * no result, so each get() calls the module method again.
 */
package com.eltatia.shared;

import android.content.Context;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_PrefManagerFactory implements Factory<IPrefManager> {
    private final Provider<Context> contextProvider;
    private final SharedModule module;

    public SharedModule_PrefManagerFactory(SharedModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public IPrefManager get() {
        return prefManager(this.module, this.contextProvider.get());
    }

    public static SharedModule_PrefManagerFactory create(SharedModule module, Provider<Context> provider) {
        return new SharedModule_PrefManagerFactory(module, provider);
    }

    public static IPrefManager prefManager(SharedModule instance, Context context) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so a missing manager fails here.
        return Preconditions.checkNotNull(instance.prefManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
