/*
 * Produces an ObdErrorCodeProvider from an Android Context. get() resolves the Context and
 * delegates to newInstance, which callers can also use to build one outside the graph.
 */
package com.eltatia.local.room;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObdErrorCodeProvider_Factory implements Factory<ObdErrorCodeProvider> {
    private final Provider<Context> contextProvider;

    public ObdErrorCodeProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public ObdErrorCodeProvider get() {
        // The Context is fetched per call, so each ObdErrorCodeProvider receives whatever Context
        // the binding currently supplies.
        return newInstance(this.contextProvider.get());
    }

    public static ObdErrorCodeProvider_Factory create(Provider<Context> contextProvider) {
        return new ObdErrorCodeProvider_Factory(contextProvider);
    }

    public static ObdErrorCodeProvider newInstance(Context context) {
        return new ObdErrorCodeProvider(context);
    }
}
