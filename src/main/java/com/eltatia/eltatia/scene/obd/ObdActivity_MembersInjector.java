/*
 * Fills an ObdActivity's four dependencies from providers given at construction. injectMembers()
 * calls each provider's get() once per injection. It sets the presenter and the analytics manager
 * through the base-activity injectors, then the keyboard and cache managers through the static
 * helpers here. The static helpers just assign the activity's fields. DaggerObdComponent calls
 * them directly with values it has already resolved, without creating an instance of this class.
 */
package com.eltatia.eltatia.scene.obd;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class ObdActivity_MembersInjector implements MembersInjector<ObdActivity> {

    /******************************************************************************************
     ** Methods
     ******************************************************************************************/
    public static MembersInjector<ObdActivity> create(Provider<ObdPresenter> presenterProvider, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IKeyboardManager> keyboardManagerProvider, Provider<ICacheManager> cacheManagerProvider) {
        // Equivalent to calling the constructor; no provider is checked for null.
        return new ObdActivity_MembersInjector(presenterProvider, analyticsManagerProvider, keyboardManagerProvider, cacheManagerProvider);
    }

    @Override
    public void injectMembers(ObdActivity instance) {
        // Whether the same objects are reused across injections depends on the providers passed
        // in: a memoized provider yields one instance, a plain one may yield a new one each time.
        AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectKeyboardManager(instance, keyboardManagerProvider.get());
        injectCacheManager(instance, cacheManagerProvider.get());
    }

    public static void injectKeyboardManager(ObdActivity instance, IKeyboardManager keyboardManager) {
        // Assigns the activity's field directly, so the field must be visible from this package;
        // no null check is made.
        instance.keyboardManager = keyboardManager;
    }

    public static void injectCacheManager(ObdActivity instance, ICacheManager cacheManager) {
        // Same direct assignment for the cache manager; a null argument is stored as is.
        instance.cacheManager = cacheManager;
    }

    /******************************************************************************************
     ** Fields
     ******************************************************************************************/
    private final Provider<ObdPresenter> presenterProvider;
    private final Provider<IAnalyticsManager> analyticsManagerProvider;
    private final Provider<IKeyboardManager> keyboardManagerProvider;
    private final Provider<ICacheManager> cacheManagerProvider;

    /******************************************************************************************
     ** Constructors
     ******************************************************************************************/
    public ObdActivity_MembersInjector(Provider<ObdPresenter> presenterProvider, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IKeyboardManager> keyboardManagerProvider, Provider<ICacheManager> cacheManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }
}
