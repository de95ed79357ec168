/*
 * Populates a HomeMainFragment from eight providers. The presenter and analytics manager are set
 * first, through injectors of its base fragment types. Next come the ad banner pager, top sales,
 * feedback manager, horizontal product, accessory and contact fields, each assigned directly.
 * injectMembers calls every provider once per call and follows this fixed order. Each static
 * inject method sets a single field and can be used by another injector without an instance of
 * this class.
 */
package com.eltatia.eltatia.scene.main.child.home.main;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedbackManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.main.adapter.AdBannerPagerAdapter;
import com.eltatia.eltatia.scene.main.child.home.main.adapter.ContactAdapter;
import com.eltatia.eltatia.scene.main.child.home.main.adapter.HomeAccessoryAdapter;
import com.eltatia.eltatia.scene.main.child.home.main.adapter.HomeTopSalesAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.HorizontalProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  // All eight provider fields are final and set only by the constructor, in the same order as the
  // create parameters.
  private final Provider<HomeMainPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdBannerPagerAdapter> adBannerPagerAdapterProvider;

  private final Provider<HomeTopSalesAdapter> homeTopSalesAdapterProvider;

  private final Provider<IFeedbackManager> feedbackManagerProvider;

  // The horizontal product adapter comes from the product package, unlike the other adapters,
  // which come from main.adapter.
  private final Provider<HorizontalProductAdapter> horizontalProductAdapterProvider;

  private final Provider<HomeAccessoryAdapter> homeAccessoryAdapterProvider;

  private final Provider<ContactAdapter> contactAdapterProvider;

  public HomeMainFragment_MembersInjector(Provider<HomeMainPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdBannerPagerAdapter> adBannerPagerAdapterProvider,
      Provider<HomeTopSalesAdapter> homeTopSalesAdapterProvider,
      Provider<IFeedbackManager> feedbackManagerProvider,
      Provider<HorizontalProductAdapter> horizontalProductAdapterProvider,
      Provider<HomeAccessoryAdapter> homeAccessoryAdapterProvider,
      Provider<ContactAdapter> contactAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adBannerPagerAdapterProvider = adBannerPagerAdapterProvider;
    this.homeTopSalesAdapterProvider = homeTopSalesAdapterProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.horizontalProductAdapterProvider = horizontalProductAdapterProvider;
    this.homeAccessoryAdapterProvider = homeAccessoryAdapterProvider;
    this.contactAdapterProvider = contactAdapterProvider;
  }

  public static MembersInjector<HomeMainFragment> create(
      Provider<HomeMainPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdBannerPagerAdapter> adBannerPagerAdapterProvider,
      Provider<HomeTopSalesAdapter> homeTopSalesAdapterProvider,
      Provider<IFeedbackManager> feedbackManagerProvider,
      Provider<HorizontalProductAdapter> horizontalProductAdapterProvider,
      Provider<HomeAccessoryAdapter> homeAccessoryAdapterProvider,
      Provider<ContactAdapter> contactAdapterProvider) {
    return new HomeMainFragment_MembersInjector(presenterProvider, analyticsManagerProvider, adBannerPagerAdapterProvider, homeTopSalesAdapterProvider, feedbackManagerProvider, horizontalProductAdapterProvider, homeAccessoryAdapterProvider, contactAdapterProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    // The same two base injectors used for the listing fragment set the presenter and analytics
    // manager; the remaining fields are declared on HomeMainFragment itself.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Subclass fields are written after the base fields, so if a provider fails here, the
    // presenter and analytics manager have already been set while later fields stay unset.
    injectAdBannerPagerAdapter(instance, adBannerPagerAdapterProvider.get());
    injectHomeTopSalesAdapter(instance, homeTopSalesAdapterProvider.get());
    // The feedback manager is the only non-adapter field set directly here; it sits between the
    // adapters in injection order.
    injectFeedbackManager(instance, feedbackManagerProvider.get());
    injectHorizontalProductAdapter(instance, horizontalProductAdapterProvider.get());
    injectHomeAccessoryAdapter(instance, homeAccessoryAdapterProvider.get());
    injectContactAdapter(instance, contactAdapterProvider.get());
  }

  // Each setter below is a direct field write that stores whatever value it receives, so these
  // fields must be package-visible on HomeMainFragment.
  public static void injectAdBannerPagerAdapter(HomeMainFragment instance,
      AdBannerPagerAdapter adBannerPagerAdapter) {
    instance.adBannerPagerAdapter = adBannerPagerAdapter;
  }

  public static void injectHomeTopSalesAdapter(HomeMainFragment instance,
      HomeTopSalesAdapter homeTopSalesAdapter) {
    instance.homeTopSalesAdapter = homeTopSalesAdapter;
  }

  public static void injectFeedbackManager(HomeMainFragment instance,
      IFeedbackManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }

  public static void injectHorizontalProductAdapter(HomeMainFragment instance,
      HorizontalProductAdapter horizontalProductAdapter) {
    instance.horizontalProductAdapter = horizontalProductAdapter;
  }

  public static void injectHomeAccessoryAdapter(HomeMainFragment instance,
      HomeAccessoryAdapter homeAccessoryAdapter) {
    instance.homeAccessoryAdapter = homeAccessoryAdapter;
  }

  public static void injectContactAdapter(HomeMainFragment instance,
      ContactAdapter contactAdapter) {
    // Last field written; once this returns, all eight injected members are set.
    instance.contactAdapter = contactAdapter;
  }
}
