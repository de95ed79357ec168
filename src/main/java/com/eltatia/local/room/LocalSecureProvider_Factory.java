/*
 * Constructs a LocalSecureProvider from an Android Context. get() pulls the Context from its
 * provider and delegates to newInstance, which calls the constructor directly.
 */
package com.eltatia.local.room;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSecureProvider_Factory implements Factory<LocalSecureProvider> {
    private final Provider<Context> contextProvider;

    public LocalSecureProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public LocalSecureProvider get() {
        // Each call creates a new LocalSecureProvider. Sharing one instance depends on how the
        // component scopes this binding.
        return newInstance(this.contextProvider.get());
    }

    public static LocalSecureProvider_Factory create(Provider<Context> contextProvider) {
        return new LocalSecureProvider_Factory(contextProvider);
    }

    public static LocalSecureProvider newInstance(Context context) {
        return new LocalSecureProvider(context);
    }
}
