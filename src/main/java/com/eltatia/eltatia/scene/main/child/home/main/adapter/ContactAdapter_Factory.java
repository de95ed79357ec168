/*
 * Supplies ContactAdapter instances for Dagger from a single Context provider. The provider is
 * stored unresolved and asked again on every get(), which then builds a new adapter through
 * newInstance.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAdapter_Factory implements Factory<ContactAdapter> {
  private final Provider<Context> contextProvider;

  public ContactAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ContactAdapter_Factory create(Provider<Context> contextProvider) {
    return new ContactAdapter_Factory(contextProvider);
  }

  public static ContactAdapter newInstance(Context context) {
    return new ContactAdapter(context);
  }
}
