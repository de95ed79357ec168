/*
 * Dagger factory that yields a Database by passing the Context from its provider to
 * LocalModule.database on every get() call, and it keeps no instance itself. The static database
 * method makes the same call directly and turns a null result into a NullPointerException.
 */
package com.eltatia.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_DatabaseFactory implements Factory<Database> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_DatabaseFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return database(module, contextProvider.get());
  }

  public static LocalModule_DatabaseFactory create(LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_DatabaseFactory(module, contextProvider);
  }

  public static Database database(LocalModule module, Context context) {
    return Preconditions.checkNotNull(module.database(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
