/*
 * Supplies ObdService objects built from an OBD history source and an OBD error-code source. The
 * constructor stores both providers, get() resolves history before error codes, and newInstance
 * passes them to the ObdService constructor in the same order.
 */
package com.eltatia.business.service.impl;

import com.eltatia.local.IObdErrorCodeProvider;
import com.eltatia.local.IObdHistoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObdService_Factory implements Factory<ObdService> {
  private final Provider<IObdHistoryProvider> obdHistoryProvider;

  private final Provider<IObdErrorCodeProvider> obdErrorCodeProvider;

  public ObdService_Factory(Provider<IObdHistoryProvider> obdHistoryProvider,
      Provider<IObdErrorCodeProvider> obdErrorCodeProvider) {
    this.obdHistoryProvider = obdHistoryProvider;
    this.obdErrorCodeProvider = obdErrorCodeProvider;
  }

  @Override
  public ObdService get() {
    // Every call constructs a new ObdService; the factory keeps no reference to what it returns.
    return newInstance(obdHistoryProvider.get(), obdErrorCodeProvider.get());
  }

  public static ObdService_Factory create(Provider<IObdHistoryProvider> obdHistoryProvider,
      Provider<IObdErrorCodeProvider> obdErrorCodeProvider) {
    return new ObdService_Factory(obdHistoryProvider, obdErrorCodeProvider);
  }

  public static ObdService newInstance(IObdHistoryProvider obdHistoryProvider,
      IObdErrorCodeProvider obdErrorCodeProvider) {
    // Usable directly when both local sources are already available, bypassing the providers.
    return new ObdService(obdHistoryProvider, obdErrorCodeProvider);
  }
}
