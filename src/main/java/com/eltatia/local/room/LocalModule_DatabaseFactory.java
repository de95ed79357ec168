/*
 * Dagger factory for the Database binding: get resolves the Context and delegates to
 * LocalModule.INSTANCE.database. This class caches nothing, so each get calls the module again.
 */
package com.eltatia.local.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_DatabaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  public LocalModule_DatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return database(contextProvider.get());
  }

  public static LocalModule_DatabaseFactory create(Provider<Context> contextProvider) {
    return new LocalModule_DatabaseFactory(contextProvider);
  }

  public static Database database(Context context) {
    // checkNotNullFromProvides throws when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.database(context));
  }
}
