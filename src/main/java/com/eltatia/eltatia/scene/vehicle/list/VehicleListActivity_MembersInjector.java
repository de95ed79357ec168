/*
 * Fills the dependency fields of a VehicleListActivity from six Dagger Providers. The constructor
 * or create stores the providers, and each injectMembers call asks every provider for a value and
 * hands it to a setter. The presenter, analytics manager and Ixbenia manager go through static
 * helpers of two different AActivity_MembersInjector classes, one in base.controller and one in
 * scene. The adapter, keyboard manager and dialog component are written by this class's own static
 * methods.
 */
package com.eltatia.eltatia.scene.vehicle.list;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.component.dialog.IDialogComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.vehicle.list.adapter.VehicleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleListActivity_MembersInjector implements MembersInjector<VehicleListActivity> {
  private final Provider<VehicleListPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<VehicleAdapter> adapterProvider;

  private final Provider<IKeyboardManager> keyboardManagerProvider;

  private final Provider<IDialogComponent> dialogComponentProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public VehicleListActivity_MembersInjector(Provider<VehicleListPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<VehicleAdapter> adapterProvider,
      Provider<IKeyboardManager> keyboardManagerProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type, so callers never see this concrete class.
   */
  public static MembersInjector<VehicleListActivity> create(
      Provider<VehicleListPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<VehicleAdapter> adapterProvider,
      Provider<IKeyboardManager> keyboardManagerProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    return new VehicleListActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider, keyboardManagerProvider, dialogComponentProvider);
  }

  @Override
  public void injectMembers(VehicleListActivity instance) {
    // Each provider's get() runs once per injection in this order. Unless a provider is scoped,
    // every activity passed in receives its own new objects.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance,
        analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance,
        ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectDialogComponent(instance, dialogComponentProvider.get());
  }

  /**
   * Assigns the field directly, so the adapter field on VehicleListActivity must not be private.
   * The value is stored as given, with no null check.
   */
  public static void injectAdapter(VehicleListActivity instance, VehicleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardManager(VehicleListActivity instance,
      IKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so injecting the same activity
   * twice replaces the dialog component.
   */
  public static void injectDialogComponent(VehicleListActivity instance,
      IDialogComponent dialogComponent) {
    instance.dialogComponent = dialogComponent;
  }
}
