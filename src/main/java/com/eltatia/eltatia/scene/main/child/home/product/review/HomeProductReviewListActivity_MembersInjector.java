/*
 * Fills a HomeProductReviewListActivity's fields from four Dagger providers. The presenter,
 * analytics manager and ixbenia manager are set through the two base activity injectors, and the
 * review adapter is written straight into the activity's own field. Providers are held from
 * construction and read once per injectMembers call.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.ReviewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProductReviewListActivity_MembersInjector implements MembersInjector<HomeProductReviewListActivity> {
  private final Provider<HomeProductReviewListPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<ReviewAdapter> reviewAdapterProvider;

  public HomeProductReviewListActivity_MembersInjector(
      Provider<HomeProductReviewListPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<ReviewAdapter> reviewAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.reviewAdapterProvider = reviewAdapterProvider;
  }

  @Override
  public void injectMembers(HomeProductReviewListActivity instance) {
    // Superclass fields are set first, then this class's own field, so the adapter is assigned
    // only after presenter, analytics and ixbenia are in place.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The analytics and ixbenia injector is the one in the com.eltatia.eltatia.scene package, not
    // the one imported from base.controller that set the presenter, and the fully qualified names
    // keep the two same-named classes apart.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectReviewAdapter(instance, reviewAdapterProvider.get());
  }

  public static void injectReviewAdapter(HomeProductReviewListActivity instance,
      ReviewAdapter reviewAdapter) {
    // This is a plain field write, so reviewAdapter cannot be private, and calling this again
    // replaces the earlier adapter.
    instance.reviewAdapter = reviewAdapter;
  }

  public static MembersInjector<HomeProductReviewListActivity> create(
      Provider<HomeProductReviewListPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<ReviewAdapter> reviewAdapterProvider) {
    // Each create call builds a new injector around the given providers, and nothing is cached
    // here.
    return new HomeProductReviewListActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, reviewAdapterProvider);
  }
}
