/*
 * Hands out the CultureAdapter that CultureModule's adapter method returns, with get delegating to
 * the static adapter method using the stored module.
 */
package com.eltatia.eltatia.scene.culture;

import com.eltatia.eltatia.scene.culture.adapter.CultureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CultureModule_AdapterFactory implements Factory<CultureAdapter> {
  private final CultureModule module;

  public CultureModule_AdapterFactory(CultureModule module) {
    this.module = module;
  }

  @Override
  public CultureAdapter get() {
    return adapter(module);
  }

  public static CultureModule_AdapterFactory create(CultureModule module) {
    return new CultureModule_AdapterFactory(module);
  }

  public static CultureAdapter adapter(CultureModule instance) {
    // A null adapter becomes a NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
