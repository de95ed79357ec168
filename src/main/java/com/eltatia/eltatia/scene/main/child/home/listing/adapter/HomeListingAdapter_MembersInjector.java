/*
 * Sets the dialog component field on a HomeListingAdapter, the one field it takes outside its
 * constructor. HomeListingAdapter_Factory calls the static injectDialogComponent directly after
 * construction.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter;

import com.eltatia.eltatia.component.dialog.IDialogComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListingAdapter_MembersInjector implements MembersInjector<HomeListingAdapter> {
  private final Provider<IDialogComponent> dialogComponentProvider;

  public HomeListingAdapter_MembersInjector(Provider<IDialogComponent> dialogComponentProvider) {
    this.dialogComponentProvider = dialogComponentProvider;
  }

  public static MembersInjector<HomeListingAdapter> create(
      Provider<IDialogComponent> dialogComponentProvider) {
    return new HomeListingAdapter_MembersInjector(dialogComponentProvider);
  }

  @Override
  public void injectMembers(HomeListingAdapter instance) {
    // The provider is called on every injectMembers call, so injecting the same adapter twice can
    // replace its dialog component.
    injectDialogComponent(instance, dialogComponentProvider.get());
  }

  public static void injectDialogComponent(HomeListingAdapter instance,
      IDialogComponent dialogComponent) {
    // This is a plain field write, so the field must be package-visible.
    instance.dialogComponent = dialogComponent;
  }
}
