/*
 * Builds SearchScreenManager objects from the same three inputs the home screen manager uses: a
 * HomeService, an Activity and a wizard manager. Each get call pulls one value from each provider
 * and passes them to the constructor through newInstance. So every manager is new, and the
 * providers decide whether any inputs are shared. create and the constructor only store the
 * providers.
 */
package com.eltatia.eltatia.scene.main.child.home;

import android.app.Activity;

import com.eltatia.eltatia.manager.wizard.IWizardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchScreenManager_Factory implements Factory<SearchScreenManager> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<IWizardManager> wizardManagerProvider;

  public SearchScreenManager_Factory(Provider<HomeService> homeServiceProvider,
      Provider<Activity> activityProvider, Provider<IWizardManager> wizardManagerProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.activityProvider = activityProvider;
    this.wizardManagerProvider = wizardManagerProvider;
  }

  @Override
  public SearchScreenManager get() {
    // Providers are read in service, Activity, wizard order, matching the SearchScreenManager
    // constructor's parameter order.
    return newInstance(homeServiceProvider.get(), activityProvider.get(), wizardManagerProvider.get());
  }

  public static SearchScreenManager_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<Activity> activityProvider, Provider<IWizardManager> wizardManagerProvider) {
    return new SearchScreenManager_Factory(homeServiceProvider, activityProvider, wizardManagerProvider);
  }

  public static SearchScreenManager newInstance(HomeService homeService, Activity activity,
      IWizardManager wizardManager) {
    return new SearchScreenManager(homeService, activity, wizardManager);
  }
}
