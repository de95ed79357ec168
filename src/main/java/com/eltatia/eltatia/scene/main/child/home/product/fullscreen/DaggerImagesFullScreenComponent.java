/*
 * Wires an ImagesFullScreenActivity from two sources: an ImagesFullScreenModule that makes the
 * presenter and the image slider adapter, and a parent AppComponent that supplies the image
 * manager and the analytics manager. The Builder collects both, and the constructor stores the
 * AppComponent and builds the provider chain once in initialize. The inject method then pulls a
 * value from each provider and hands it to the activity's member injectors. The presenter and
 * adapter providers are wrapped in DoubleCheck, so each component instance creates them at most
 * once and returns that same object on later calls.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerImagesFullScreenComponent implements ImagesFullScreenComponent {
  /**
   * Kept past construction because the analytics manager is read straight from it at injection
   * time rather than through a provider.
   */
  private final AppComponent appComponent;

  private Provider<ImagesFullScreenPresenter> presenterProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<ImageSliderAdapter> adapterProvider;

  private DaggerImagesFullScreenComponent(ImagesFullScreenModule imagesFullScreenModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Every provider field stays null until initialize runs, so this call must finish before
    // inject can work.
    initialize(imagesFullScreenModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ImagesFullScreenModule imagesFullScreenModuleParam,
      final AppComponent appComponentParam) {
    this.presenterProvider = DoubleCheck.provider(ImagesFullScreenModule_PresenterFactory.create(imagesFullScreenModuleParam));
    // Calls appComponent.imageManager() on every get with no caching at this level; only the
    // adapter built from it is cached.
    this.imageManagerProvider = new ImageManagerProvider(appComponentParam);
    // The adapter factory captures imageManagerProvider, so that field must be assigned on the
    // line above; swapping the two lines would hand the factory a null provider.
    this.adapterProvider = DoubleCheck.provider(ImagesFullScreenModule_AdapterFactory.create(imagesFullScreenModuleParam, imageManagerProvider));
  }

  @Override
  public void inject(ImagesFullScreenActivity activity) {
    injectImagesFullScreenActivity(activity);
  }

  private ImagesFullScreenActivity injectImagesFullScreenActivity(
      ImagesFullScreenActivity instance) {
    // Because the providers are DoubleCheck-wrapped, injecting two activities with one component
    // gives both the same presenter and the same adapter.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A null from analyticsManager() throws NullPointerException with this message instead of
    // injecting null.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    ImagesFullScreenActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ImagesFullScreenModule imagesFullScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder imagesFullScreenModule(ImagesFullScreenModule imagesFullScreenModule) {
      // A null module is rejected here with NullPointerException rather than later in build.
      this.imagesFullScreenModule = Preconditions.checkNotNull(imagesFullScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ImagesFullScreenComponent build() {
      // This module has no default, so build throws IllegalStateException unless both setters were
      // called.
      Preconditions.checkBuilderRequirement(imagesFullScreenModule, ImagesFullScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerImagesFullScreenComponent(imagesFullScreenModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's imageManager() method to the Provider interface so the adapter
   * factory can receive it lazily.
   */
  private static class ImageManagerProvider implements Provider<IImageManager> {
    private final AppComponent appComponent;

    ImageManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
