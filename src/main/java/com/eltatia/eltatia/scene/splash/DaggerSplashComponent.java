/*
 * Wires up a SplashActivity. The Builder takes an optional SplashModule and a required
 * AppComponent. The constructor wraps five AppComponent accessors (culture service, analytics,
 * notification, tracking and remote config managers) as providers and feeds all five into a
 * DoubleCheck-cached presenter factory. inject sets the presenter and an analytics manager on the
 * activity. No manager is requested from AppComponent until the presenter is first needed.
 */
package com.eltatia.eltatia.scene.splash;

import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.manager.notif.INotifManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  // Cached by DoubleCheck, so every activity injected by one component receives the same
  // presenter.
  private Provider<SplashPresenter> presenterProvider;

  private Provider<ICultureService> cultureServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<INotifManager> notifManagerProvider;

  private Provider<ITrackingManager> trackingManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  // Used during injection to fetch the activity's analytics manager directly, without going
  // through analyticsManagerProvider.
  private final AppComponent appComponent;

  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(splashModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SplashModule splashModuleParam,
      final AppComponent appComponentParam) {
    // All five manager providers are assigned before the presenter factory that captures them.
    // Reordering would hand the factory null providers.
    this.cultureServiceProvider = new com.eltatia.eltatia.scene.splash.DaggerSplashComponent.CultureServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new com.eltatia.eltatia.scene.splash.DaggerSplashComponent.AnalyticsManagerProvider(appComponentParam);
    this.notifManagerProvider = new com.eltatia.eltatia.scene.splash.DaggerSplashComponent.NotifManagerProvider(appComponentParam);
    this.trackingManagerProvider = new com.eltatia.eltatia.scene.splash.DaggerSplashComponent.TrackingManagerProvider(appComponentParam);
    this.remoteConfigManagerProvider = new com.eltatia.eltatia.scene.splash.DaggerSplashComponent.RemoteConfigManagerProvider(appComponentParam);
    // Arguments are positional and must match the factory's parameter order: culture service,
    // analytics, notification, tracking, remote config. Each of the last five is a distinct
    // provider type, so a mismatch fails to compile.
    this.presenterProvider = DoubleCheck.provider(SplashModule_PresenterFactory.create(splashModuleParam, cultureServiceProvider, analyticsManagerProvider, notifManagerProvider, trackingManagerProvider, remoteConfigManagerProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  // The presenter is set first. Its first get pulls all five managers from AppComponent, and a
  // null from any of them throws a NullPointerException.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fetched from AppComponent on every injection and not cached. A null result throws with this
    // message.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // Rejects a null module when it is set, not at build time.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Falls back to a new SplashModule when none was set. A missing AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException naming AppComponent.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }

  // The five nested providers share one pattern: each get calls the matching AppComponent accessor
  // again and rejects a null result, turning an eager accessor into a lazy Provider.
  private static class CultureServiceProvider implements Provider<ICultureService> {
    private final AppComponent appComponent;

    CultureServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICultureService get() {
      return Preconditions.checkNotNull(appComponent.cultureService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the notification manager to the presenter factory only. The activity itself does not
  // receive it.
  private static class NotifManagerProvider implements Provider<INotifManager> {
    private final AppComponent appComponent;

    NotifManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INotifManager get() {
      return Preconditions.checkNotNull(appComponent.notifManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackingManagerProvider implements Provider<ITrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ITrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the remote config manager, last in the presenter factory's argument list.
  private static class RemoteConfigManagerProvider implements Provider<IRemoteConfigManager> {
    private final AppComponent appComponent;

    RemoteConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRemoteConfigManager get() {
      return Preconditions.checkNotNull(appComponent.remoteConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
