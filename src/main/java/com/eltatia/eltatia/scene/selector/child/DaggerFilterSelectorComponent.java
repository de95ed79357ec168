/*
 * Wires up a FilterSelectorFragment. The Builder collects a FilterSelectorModule, or a new default
 * one, plus a required AppComponent. The constructor turns these into a graph of providers, and
 * inject fills the fragment's presenter, analytics manager and two adapters. The presenter and
 * both adapters are wrapped in DoubleCheck, so one component instance hands every fragment it
 * injects the same presenter and the same two adapters. The analytics and image managers are
 * fetched from AppComponent on each request. Nothing is built until inject first asks for it.
 */
package com.eltatia.eltatia.scene.selector.child;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.selector.child.adapter.FilterSelectorAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerFilterSelectorComponent implements FilterSelectorComponent {
  // Cached by DoubleCheck in initialize: the first get builds the presenter through the module,
  // and later gets return that same object.
  private Provider<FilterSelectorPresenter> presenterProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<FilterSelectorAdapter> filterAdapterProvider;

  private Provider<IImageManager> imageManagerProvider;

  // Kept apart from filterAdapterProvider even though both yield FilterSelectorAdapter. Each has
  // its own module method and its own DoubleCheck cache, so the two fragment fields are filled
  // independently.
  private Provider<FilterSelectorAdapter> topFilterAdapterProvider;

  // Kept so that injection can read the fragment's analytics manager straight from AppComponent
  // instead of going through analyticsManagerProvider.
  private final AppComponent appComponent;

  private DaggerFilterSelectorComponent(FilterSelectorModule filterSelectorModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Runs in the constructor so that every provider field is set before inject can be called.
    initialize(filterSelectorModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each manager provider is assigned before the factory that captures it. A
  // factory created first would capture a null provider and fail on its first get.
  private void initialize(final FilterSelectorModule filterSelectorModuleParam,
      final AppComponent appComponentParam) {
    this.analyticsManagerProvider = new com.eltatia.eltatia.scene.selector.child.DaggerFilterSelectorComponent.AnalyticsManagerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(FilterSelectorModule_PresenterFactory.create(filterSelectorModuleParam, analyticsManagerProvider));
    this.imageManagerProvider = new com.eltatia.eltatia.scene.selector.child.DaggerFilterSelectorComponent.ImageManagerProvider(appComponentParam);
    this.filterAdapterProvider = DoubleCheck.provider(FilterSelectorModule_FilterAdapterFactory.create(filterSelectorModuleParam, imageManagerProvider));
    this.topFilterAdapterProvider = DoubleCheck.provider(FilterSelectorModule_TopFilterAdapterFactory.create(filterSelectorModuleParam, imageManagerProvider));
  }

  @Override
  public void inject(FilterSelectorFragment fragment) {
    injectFilterSelectorFragment(fragment);
  }

  // Steps run in this order: presenter, analytics manager, top adapter, filter adapter. The
  // presenter's first get builds it through the module, using an analytics manager from
  // AppComponent.
  private FilterSelectorFragment injectFilterSelectorFragment(
      FilterSelectorFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Read directly from AppComponent and not cached, so each injection asks again. A null return
    // throws a NullPointerException with this message.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    FilterSelectorFragment_MembersInjector.injectTopFilterAdapter(instance, topFilterAdapterProvider.get());
    FilterSelectorFragment_MembersInjector.injectFilterAdapter(instance, filterAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FilterSelectorModule filterSelectorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder filterSelectorModule(FilterSelectorModule filterSelectorModule) {
      // A null module is rejected when it is set, not later at build time.
      this.filterSelectorModule = Preconditions.checkNotNull(filterSelectorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional: if it was never set, a fresh FilterSelectorModule is used.
     * AppComponent is mandatory, and checkBuilderRequirement throws an IllegalStateException
     * naming AppComponent when it is missing.
     */
    public FilterSelectorComponent build() {
      if (filterSelectorModule == null) {
        this.filterSelectorModule = new FilterSelectorModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFilterSelectorComponent(filterSelectorModule, appComponent);
    }
  }

  // Adapts AppComponent.analyticsManager to a Provider so the presenter factory can pull it
  // lazily. Each get calls AppComponent again and rejects a null result.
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

  // Same adapter pattern for the image manager. One instance is shared by both adapter factories,
  // so both adapters draw their image manager from AppComponent.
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
