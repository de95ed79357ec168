/*
 * Sets the fields of an existing ABottomSheetDialogFragment for Dagger member injection.
 * injectMembers pulls one presenter and one analytics manager from the stored providers and writes
 * them onto the instance. The presenter goes through injectPresenter of the base.controller
 * injector with the same class name, while the analytics field is set by this class's own static
 * helper.
 */
package com.eltatia.eltatia.scene;

import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and analytics manager fields of ABottomSheetDialogFragment; unlike AActivity
 * it has no Ixbenia manager.
 */
public final class ABottomSheetDialogFragment_MembersInjector<P extends APresenter<?>, VB extends ViewBinding> implements MembersInjector<ABottomSheetDialogFragment<P, VB>> {
  private final Provider<P> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ABottomSheetDialogFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static <P extends APresenter<?>, VB extends ViewBinding> MembersInjector<ABottomSheetDialogFragment<P, VB>> create(
      Provider<P> presenterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ABottomSheetDialogFragment_MembersInjector<>(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ABottomSheetDialogFragment<P, VB> instance) {
    // The presenter is set first. This class has no presenter setter, so that field is written by
    // the base.controller injector, named here in full.
    com.eltatia.eltatia.scene.base.controller.ABottomSheetDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static <P extends APresenter<?>, VB extends ViewBinding> void injectAnalyticsManager(
      ABottomSheetDialogFragment<P, VB> instance, AnalyticsManager analyticsManager) {
    // The field is assigned directly, so analyticsManager on the fragment has to be visible from
    // this package.
    instance.analyticsManager = analyticsManager;
  }
}
