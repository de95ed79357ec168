/*
 * Supplies FireBaseFeedbackManager objects through Dagger's Factory interface. get() resolves a
 * Context, an AnalyticsManager and an IPrefManager from the stored providers and hands them to
 * newInstance, which calls the constructor.
 */
package com.eltatia.eltatia.manager.feedback;

import android.content.Context;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireBaseFeedbackManager_Factory implements Factory<FireBaseFeedbackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public FireBaseFeedbackManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * The providers are read in constructor parameter order. Any exception a provider throws passes
   * straight out, and no instance is built.
   */
  @Override
  public FireBaseFeedbackManager get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), prefManagerProvider.get());
  }

  public static FireBaseFeedbackManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new FireBaseFeedbackManager_Factory(contextProvider, analyticsManagerProvider, prefManagerProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three dependencies can build the manager
   * directly.
   */
  public static FireBaseFeedbackManager newInstance(Context context,
      AnalyticsManager analyticsManager, IPrefManager prefManager) {
    return new FireBaseFeedbackManager(context, analyticsManager, prefManager);
  }
}
