/*
 * Fills a HomeSearchFragment's fields from four providers. The presenter and analytics manager go
 * through the two base fragment injectors, and then the search adapter and keyboard manager are
 * set directly. Each injectMembers call reads every provider once, in the order written.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.search.adapter.HomeSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchFragment_MembersInjector implements MembersInjector<HomeSearchFragment> {
  private final Provider<HomeSearchPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HomeSearchAdapter> adapterProvider;

  private final Provider<IKeyboardManager> keyboardManagerProvider;

  public HomeSearchFragment_MembersInjector(Provider<HomeSearchPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeSearchAdapter> adapterProvider,
      Provider<IKeyboardManager> keyboardManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public void injectMembers(HomeSearchFragment instance) {
    // Base class fields come first, so the presenter and analytics manager are in place before the
    // fragment's own adapter and keyboard manager are set.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // This AFragment_MembersInjector lives in com.eltatia.eltatia.scene and is a different class
    // from the imported base.controller one, and the full name avoids the clash.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The method is static so a component can set only this field, and the write replaces any
   * adapter already there; the field cannot be private.
   */
  public static void injectAdapter(HomeSearchFragment instance, HomeSearchAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardManager(HomeSearchFragment instance,
      IKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static MembersInjector<HomeSearchFragment> create(
      Provider<HomeSearchPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeSearchAdapter> adapterProvider,
      Provider<IKeyboardManager> keyboardManagerProvider) {
    // Returns a new injector per call, holding the given providers.
    return new HomeSearchFragment_MembersInjector(presenterProvider, analyticsManagerProvider, adapterProvider, keyboardManagerProvider);
  }
}
