/*
 * Builds ComparatorPresenter instances for Dagger from a single comparator manager provider. get
 * reads the provider on every call and passes the value to newInstance, which calls the presenter
 * constructor, so each get returns a new presenter.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator;

import com.eltatia.eltatia.manager.comparator.IComparatorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparatorPresenter_Factory implements Factory<ComparatorPresenter> {
  private final Provider<IComparatorManager> comparatorManagerProvider;

  public ComparatorPresenter_Factory(Provider<IComparatorManager> comparatorManagerProvider) {
    this.comparatorManagerProvider = comparatorManagerProvider;
  }

  @Override
  public ComparatorPresenter get() {
    return newInstance(comparatorManagerProvider.get());
  }

  public static ComparatorPresenter_Factory create(
      Provider<IComparatorManager> comparatorManagerProvider) {
    return new ComparatorPresenter_Factory(comparatorManagerProvider);
  }

  /**
   * Lets callers build a presenter directly from a manager, with no provider involved.
   */
  public static ComparatorPresenter newInstance(IComparatorManager comparatorManager) {
    return new ComparatorPresenter(comparatorManager);
  }
}
