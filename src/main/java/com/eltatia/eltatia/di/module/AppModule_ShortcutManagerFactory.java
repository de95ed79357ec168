/*
 * Supplies an ICustomShortcutManager through AppModule.INSTANCE.shortcutManager. On each get(), a
 * LocaleScopeContainer is taken from its provider and the CustomShortcutManager provider is passed
 * along unresolved, so the module method governs whether a CustomShortcutManager is built. The
 * factory stores only the two providers given to its constructor or create(), and no result is
 * cached between calls.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.shortCut.CustomShortcutManager;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.ICustomShortcutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ShortcutManagerFactory implements Factory<ICustomShortcutManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed on as a Provider so construction of the concrete shortcut manager is deferred to the
   * module method.
   */
  private final Provider<CustomShortcutManager> customShortCutManagerProvider;

  public AppModule_ShortcutManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CustomShortcutManager> customShortCutManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.customShortCutManagerProvider = customShortCutManagerProvider;
  }

  @Override
  public ICustomShortcutManager get() {
    return shortcutManager(localeScopeContainerProvider.get(), customShortCutManagerProvider);
  }

  public static AppModule_ShortcutManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CustomShortcutManager> customShortCutManagerProvider) {
    return new AppModule_ShortcutManagerFactory(localeScopeContainerProvider, customShortCutManagerProvider);
  }

  public static ICustomShortcutManager shortcutManager(LocaleScopeContainer localeScopeContainer,
      Provider<CustomShortcutManager> customShortCutManagerProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.shortcutManager(localeScopeContainer, customShortCutManagerProvider));
  }
}
