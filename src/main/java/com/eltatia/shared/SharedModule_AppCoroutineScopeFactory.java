/*
 * Exposes SharedModule.INSTANCE.appCoroutineScope as a factory that needs no inputs, so a single
 * stateless factory object is shared through InstanceHolder.
 */
package com.eltatia.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SharedModule_AppCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return appCoroutineScope();
  }

  public static SharedModule_AppCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope appCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.appCoroutineScope());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this single factory lazily, on the first call to
     * create.
     */
    private static final SharedModule_AppCoroutineScopeFactory INSTANCE = new SharedModule_AppCoroutineScopeFactory();
  }
}
