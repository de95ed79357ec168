/*
 * Fills the injectable fields of an ImagesFullScreenActivity from seven providers. injectMembers
 * first sets the presenter through a base-controller injector. It then sets the analytics and
 * ixbenia managers through a second injector in another package. Finally it sets the activity's
 * own four fields with the static inject methods declared here. Providers stay untouched until
 * injectMembers runs, and each run calls every provider exactly once.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageMiniatureListAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagesFullScreenActivity_MembersInjector implements MembersInjector<ImagesFullScreenActivity> {
  private final Provider<ImagesFullScreenPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<ImageSliderAdapter> adapterProvider;

  private final Provider<ImageMiniatureListAdapter> imageMiniaturesAdapterProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  public ImagesFullScreenActivity_MembersInjector(
      Provider<ImagesFullScreenPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<ImageSliderAdapter> adapterProvider,
      Provider<ImageMiniatureListAdapter> imageMiniaturesAdapterProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
    this.imageMiniaturesAdapterProvider = imageMiniaturesAdapterProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  // Does the same job as the constructor but is typed as the MembersInjector interface; no
  // provider is queried here.
  public static MembersInjector<ImagesFullScreenActivity> create(
      Provider<ImagesFullScreenPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<ImageSliderAdapter> adapterProvider,
      Provider<ImageMiniatureListAdapter> imageMiniaturesAdapterProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    return new ImagesFullScreenActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider, imageMiniaturesAdapterProvider, imageManagerProvider, urlServiceProvider);
  }

  @Override
  public void injectMembers(ImagesFullScreenActivity instance) {
    // Inherited fields are filled first, then the fields declared on the activity itself. Each
    // value comes from a fresh provider get, so injecting the same activity twice replaces every
    // field with whatever the providers return the second time.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The full package name is needed because the simple name AActivity_MembersInjector is already
    // taken by the import from the base controller package; the two are distinct classes with
    // separate inject methods.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    // The slider adapter and the miniature list adapter come from separate providers and are
    // stored in two separate fields.
    injectAdapter(instance, adapterProvider.get());
    injectImageMiniaturesAdapter(instance, imageMiniaturesAdapterProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
  }

  // Each static setter writes the field directly rather than through a method, so the target field
  // cannot be private. A setter can also be called on its own to set a single field without
  // building this injector.
  public static void injectAdapter(ImagesFullScreenActivity instance, ImageSliderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageMiniaturesAdapter(ImagesFullScreenActivity instance,
      ImageMiniatureListAdapter imageMiniaturesAdapter) {
    instance.imageMiniaturesAdapter = imageMiniaturesAdapter;
  }

  public static void injectImageManager(ImagesFullScreenActivity instance,
      IImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectUrlService(ImagesFullScreenActivity instance, IUrlService urlService) {
    instance.urlService = urlService;
  }
}
