/*
 * Builds AdminAdapter objects for Dagger: get reads a Context from the stored provider and passes
 * it to newInstance, which calls the constructor, so each get call returns a new adapter.
 */
package com.eltatia.eltatia.scene.admin.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAdapter_Factory implements Factory<AdminAdapter> {
  private final Provider<Context> contextProvider;

  public AdminAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AdminAdapter_Factory create(Provider<Context> contextProvider) {
    return new AdminAdapter_Factory(contextProvider);
  }

  public static AdminAdapter newInstance(Context context) {
    return new AdminAdapter(context);
  }
}
