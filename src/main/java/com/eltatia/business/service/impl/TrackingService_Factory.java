/*
 * Builds TrackingService objects for Dagger's dependency graph from three dependencies: accepted
 * tracker categories, preferences and remote configuration. The constructor or create stores one
 * Provider per dependency. Each get() then pulls a value from every Provider and hands the values
 * to newInstance, which calls the TrackingService constructor. The factory keeps no built service,
 * so repeated get() calls construct a fresh TrackingService each time.
 */
package com.eltatia.business.service.impl;

import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingService_Factory implements Factory<TrackingService> {
  private final Provider<ILocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  public TrackingService_Factory(
      Provider<ILocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider) {
    this.localAcceptedTrackerCategoryProvider = localAcceptedTrackerCategoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TrackingService get() {
    // Java evaluates these arguments left to right, so the category provider is resolved before
    // preferences and remote config, and the order must match the TrackingService constructor's
    // parameter order.
    return newInstance(localAcceptedTrackerCategoryProvider.get(), prefManagerProvider.get(), remoteConfigProvider.get());
  }

  public static TrackingService_Factory create(
      Provider<ILocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider) {
    return new TrackingService_Factory(localAcceptedTrackerCategoryProvider, prefManagerProvider, remoteConfigProvider);
  }

  public static TrackingService newInstance(
      ILocalAcceptedTrackerCategoryProvider localAcceptedTrackerCategoryProvider,
      IPrefManager prefManager, IRemoteConfigProvider remoteConfigProvider) {
    return new TrackingService(localAcceptedTrackerCategoryProvider, prefManager, remoteConfigProvider);
  }
}
