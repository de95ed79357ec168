/*
 * Supplies an IFlowManager from AppModule.flowManager, which takes no dependencies, so the factory
 * keeps only the module. Both get() and the static flowManager helper end in a null check that
 * throws NullPointerException.
 */
package com.eltatia.eltatia;

import com.eltatia.eltatia.manager.flow.IFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FlowManagerFactory implements Factory<IFlowManager> {
  private final AppModule module;

  public AppModule_FlowManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IFlowManager get() {
    // Calls the module again each time, with no caching in this factory.
    return flowManager(module);
  }

  public static AppModule_FlowManagerFactory create(AppModule module) {
    return new AppModule_FlowManagerFactory(module);
  }

  public static IFlowManager flowManager(AppModule module) {
    return Preconditions.checkNotNull(module.flowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
