/*
 * Builds HomeScreenManager objects from three providers: the package's HomeService, an Android
 * Activity and a wizard manager. Each get call asks all three providers for a value in that order
 * and passes them to the constructor through newInstance. So each manager gets the values the
 * providers return at that moment. create and the public constructor both just store the three
 * providers.
 */
package com.eltatia.eltatia.scene.main.child.home;

import android.app.Activity;

import com.eltatia.eltatia.manager.wizard.IWizardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenManager_Factory implements Factory<HomeScreenManager> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<IWizardManager> wizardManagerProvider;

  public HomeScreenManager_Factory(Provider<HomeService> homeServiceProvider,
      Provider<Activity> activityProvider, Provider<IWizardManager> wizardManagerProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.activityProvider = activityProvider;
    this.wizardManagerProvider = wizardManagerProvider;
  }

  @Override
  public HomeScreenManager get() {
    // Argument order must match the HomeScreenManager constructor: service, Activity, then wizard
    // manager.
    return newInstance(homeServiceProvider.get(), activityProvider.get(), wizardManagerProvider.get());
  }

  public static HomeScreenManager_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<Activity> activityProvider, Provider<IWizardManager> wizardManagerProvider) {
    return new HomeScreenManager_Factory(homeServiceProvider, activityProvider, wizardManagerProvider);
  }

  public static HomeScreenManager newInstance(HomeService homeService, Activity activity,
      IWizardManager wizardManager) {
    return new HomeScreenManager(homeService, activity, wizardManager);
  }
}
