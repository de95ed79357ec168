/*
 * Supplies the search-vehicle adapter by asking a SearchVehicleModule for it and rejecting a null
 * result with NullPointerException; each get asks the module again, with no caching here.
 */
package com.eltatia.eltatia.scene.vehicle.add.search;

import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVehicleModule_AdapterFactory implements Factory<SearchVehicleAdapter> {
  private final SearchVehicleModule module;

  public SearchVehicleModule_AdapterFactory(SearchVehicleModule module) {
    this.module = module;
  }

  @Override
  public SearchVehicleAdapter get() {
    return adapter(module);
  }

  public static SearchVehicleModule_AdapterFactory create(SearchVehicleModule module) {
    return new SearchVehicleModule_AdapterFactory(module);
  }

  /**
   * The static form lets a caller obtain the adapter from a module without creating a factory
   * instance.
   */
  public static SearchVehicleAdapter adapter(SearchVehicleModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
