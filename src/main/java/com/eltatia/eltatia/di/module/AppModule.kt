/*
 * Dagger module that supplies the app's managers, components and authentication plumbing to Hilt.
 * Two bindings, the App instance and the notification service, use @Singleton; the rest are
 * unscoped, so Dagger calls their methods on every injection. Each unscoped method hands
 * LocaleScopeContainer.getOrCreateDependency a class key and a factory lambda, so reuse of an
 * instance depends on that container rather than on Dagger. Most factories only call
 * Provider.get(), which defers building the concrete class until the lambda runs. AppAuth wiring
 * is chained: appAuthService consumes the configuration built by appAuthConfiguration.
 */
package com.eltatia.eltatia.di.module

import android.app.Application
import android.content.Context
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IOrderService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.component.dialog.DialogComponent
import com.eltatia.eltatia.component.dialog.IDialogComponent
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.appsFlyer.AppsFlyerManager
import com.eltatia.eltatia.manager.appsFlyer.IAppsFlyerManager
import com.eltatia.eltatia.manager.authentication.AuthenticationManager
import com.eltatia.eltatia.manager.authentication.AuthenticationStateManager
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.authentication.IAuthenticationStateManager
import com.eltatia.eltatia.manager.cart.CartManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.comparator.ComparatorManager
import com.eltatia.eltatia.manager.comparator.IComparatorManager
import com.eltatia.eltatia.manager.config.FireBaseRemoteConfigManager
import com.eltatia.eltatia.manager.ixbenia.IxbeniaManager
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager
import com.eltatia.eltatia.manager.deeplink.DeepLinkManager
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager
import com.eltatia.eltatia.manager.emarsys.EmarsysManager
import com.eltatia.eltatia.manager.emarsys.IEmarsysManager
import com.eltatia.eltatia.manager.feedback.FireBaseFeedbackManager
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.manager.notif.FireBaseNotifManager
import com.eltatia.eltatia.manager.notif.FireBaseNotifService
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.eltatia.manager.performance.FirebasePerformanceManager
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.manager.player.youtube.PlayerManager
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.manager.shortCut.CustomShortcutManager
import com.eltatia.eltatia.manager.version.AppVersionManager
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager
import com.eltatia.eltatia.manager.webview.WebViewNavigationManager
import com.eltatia.eltatia.manager.wizard.IWizardManager
import com.eltatia.eltatia.manager.wizard.WizardManager
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.IAppVersionManager
import com.eltatia.shared.manager.ICustomShortcutManager
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.manager.IRemoteConfigManager
import com.eltatia.shared.manager.performance.IPerformanceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
object AppModule {

    /**
     * Exposes the Hilt Application as the app's own App type, one instance per component.
     */
    @Provides
    @Singleton
    fun provide(application: Application): App {
        // The unchecked cast throws ClassCastException if the running Application is not an App
        // subclass.
        return application as App
    }

    @Provides
    @Singleton
    fun notifService(): FireBaseNotifService {
        return FireBaseNotifService()
    }

    /**
     * Dagger resolves all eleven parameters before this body runs, even when the container hands
     * back an existing AnalyticsManager. The authentication manager arrives as a Provider, so it
     * is only resolved when AnalyticsManager calls get(), and it then comes from
     * authenticationManager() below.
     */
    @Provides
    fun analyticManager(
        localeScopeContainer: LocaleScopeContainer,
        cultureService: ICultureService,
        prefManager: IPrefManager,
        vehicleService: IVehicleService,
        appsFlyerManager: IAppsFlyerManager,
        emarsysManager: IEmarsysManager,
        orderService: IOrderService,
        loyaltyService: ILoyaltyService,
        authenticationManager: Provider<IAuthenticationManager>,
        appCoroutineScope: CoroutineScope,
        @ApplicationContext context: Context
    ): AnalyticsManager = localeScopeContainer.getOrCreateDependency(AnalyticsManager::class) {
        // Built directly rather than through a Provider<AnalyticsManager>, so constructor
        // arguments are fixed to the instances resolved for this call.
        AnalyticsManager(
            cultureService,
            prefManager,
            vehicleService,
            appsFlyerManager,
            emarsysManager,
            orderService,
            loyaltyService,
            authenticationManager,
            appCoroutineScope,
            context
        )
    }

    /**
     * The builder is cached per locale scope, so repeated injections share one configured IxbeNia
     * builder instead of re-running IxbeNiaSDK.with.
     */
    @Provides
    fun ixbeniaSdkBuilder(
        localeScopeContainer: LocaleScopeContainer,
        application: Application
    ): IxbeNiaSDK.Builder {
        return localeScopeContainer.getOrCreateDependency(IxbeNiaSDK.Builder::class) {
            // Returns the Builder itself, not a built SDK, and takes the Application rather than
            // the qualified Context used by other bindings.
            IxbeNiaSDK.with(application, "YOUR_IXBENIA_CLIENT_KEY", "4.33.2")
        }
    }

    /**
     * The container key is the AppAuthConfiguration class, so only one configuration can live
     * under it in a given locale scope.
     */
    @Provides
    fun appAuthConfiguration(
        localeScopeContainer: LocaleScopeContainer,
    ): AppAuthConfiguration {
        return localeScopeContainer.getOrCreateDependency(AppAuthConfiguration::class) {
            // AppAuth invokes this connection builder for its own HTTP calls, passing the target
            // Uri each time.
            AppAuthConfiguration.Builder()
                .setConnectionBuilder { uri ->

                    val url = URL(uri.toString())
                    // Firebase Performance wraps the connection so the request is timed; the cast
                    // throws ClassCastException if the result is not an HttpURLConnection.
                    val urlConnection =
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

                    // Tag the system user agent so the app's requests can be told apart
                    System.getProperty("http.agent")?.let {
                        // If the http.agent property is null the let block is skipped and the
                        // connection keeps its default User-Agent; if it is A, the header becomes
                        // "A NewAppMA".
                        urlConnection.setRequestProperty("User-Agent", "$it NewAppMA")
                    }

                    // The lambda's last expression is what AppAuth receives as the open, not yet
                    // connected, connection.
                    urlConnection
                }
                .build()
        }
    }

    /**
     * The configuration parameter comes from appAuthConfiguration() above and is only used if the
     * factory lambda runs.
     */
    @Provides
    fun appAuthService(
        localeScopeContainer: LocaleScopeContainer,
        @ApplicationContext context: Context,
        configuration: AppAuthConfiguration
    ): AuthorizationService {
        return localeScopeContainer.getOrCreateDependency(AuthorizationService::class) {
            // Built with the application Context, not an Activity, so the service is not tied to
            // one screen.
            AuthorizationService(context, configuration)
        }
    }

    /**
     * The key is the concrete FireBaseFeedbackManager class while the return type is the
     * interface, so any other lookup keyed by that class meets the same container entry.
     */
    @Provides
    fun feedbackManager(
        localeScopeContainer: LocaleScopeContainer,
        fireBaseFeedbackManagerProvider: Provider<FireBaseFeedbackManager>
    ): IFeedbackManager =
        localeScopeContainer.getOrCreateDependency(FireBaseFeedbackManager::class) {
            // Provider.get() runs only inside the lambda, so Hilt constructs the manager only when
            // the container calls this factory.
            fireBaseFeedbackManagerProvider.get()
        }

    /**
     * Same pattern: an unscoped binding whose instance lifetime is decided by the locale
     * container.
     */
    @Provides
    fun appsFlyerManager(
        localeScopeContainer: LocaleScopeContainer,
        appsFlyerManagerProvider: Provider<AppsFlyerManager>
    ): IAppsFlyerManager =
        localeScopeContainer.getOrCreateDependency(AppsFlyerManager::class) {
            appsFlyerManagerProvider.get()
        }

    @Provides
    fun emarsysManager(
        localeScopeContainer: LocaleScopeContainer,
        emarsysManagerProvider: Provider<EmarsysManager>
    ): IEmarsysManager =
        localeScopeContainer.getOrCreateDependency(EmarsysManager::class) {
            emarsysManagerProvider.get()
        }

    @Provides
    fun playerManager(
        localeScopeContainer: LocaleScopeContainer,
        playerManagerProvider: Provider<PlayerManager>
    ): IPlayerManager =
        localeScopeContainer.getOrCreateDependency(PlayerManager::class) {
            playerManagerProvider.get()
        }

    @Provides
    fun notifManager(
        localeScopeContainer: LocaleScopeContainer,
        fireBaseNotifManagerProvider: Provider<FireBaseNotifManager>
    ): INotifManager =
        localeScopeContainer.getOrCreateDependency(FireBaseNotifManager::class) {
            fireBaseNotifManagerProvider.get()
        }

    /**
     * Whatever IRemoteConfigManager instance the container returns is what every injecting class
     * sees for the current locale scope.
     */
    @Provides
    fun remoteConfigManager(
        localeScopeContainer: LocaleScopeContainer,
        fireBaseRemoteConfigManagerProvider: Provider<FireBaseRemoteConfigManager>
    ): IRemoteConfigManager =
        localeScopeContainer.getOrCreateDependency(FireBaseRemoteConfigManager::class) {
            fireBaseRemoteConfigManagerProvider.get()
        }

    @Provides
    fun deepLinkManager(
        localeScopeContainer: LocaleScopeContainer,
        deepLinkManagerProvider: Provider<DeepLinkManager>
    ): IDeepLinkManager =
        localeScopeContainer.getOrCreateDependency(DeepLinkManager::class) {
            deepLinkManagerProvider.get()
        }

    /**
     * The method name differs from its type; the binding is resolved by the IAppVersionManager
     * return type, not by the name.
     */
    @Provides
    fun appInfo(
        localeScopeContainer: LocaleScopeContainer,
        appVersionManagerProvider: Provider<AppVersionManager>
    ): IAppVersionManager =
        localeScopeContainer.getOrCreateDependency(AppVersionManager::class) {
            appVersionManagerProvider.get()
        }

    /**
     * customShortCutManager is a Provider, not a manager; calling get() on it is what builds
     * CustomShortcutManager.
     */
    @Provides
    fun shortcutManager(
        localeScopeContainer: LocaleScopeContainer,
        customShortCutManager: Provider<CustomShortcutManager>
    ): ICustomShortcutManager =
        localeScopeContainer.getOrCreateDependency(CustomShortcutManager::class) {
            customShortCutManager.get()
        }

    @Provides
    fun performanceManager(
        localeScopeContainer: LocaleScopeContainer,
        performanceManagerProvider: Provider<FirebasePerformanceManager>
    ): IPerformanceManager =
        localeScopeContainer.getOrCreateDependency(FirebasePerformanceManager::class) {
            performanceManagerProvider.get()
        }

    @Provides
    fun ixbeNiaManager(
        localeScopeContainer: LocaleScopeContainer,
        ixbeniaManagerProvider: Provider<IxbeniaManager>
    ): IIxbeniaManager =
        localeScopeContainer.getOrCreateDependency(IxbeniaManager::class) {
            ixbeniaManagerProvider.get()
        }

    /**
     * A UI dialog component placed in the same locale container as the non-UI managers.
     */
    @Provides
    fun dialogComponent(
        localeScopeContainer: LocaleScopeContainer,
        dialogComponentProvider: Provider<DialogComponent>
    ): IDialogComponent =
        localeScopeContainer.getOrCreateDependency(DialogComponent::class) {
            dialogComponentProvider.get()
        }

    /**
     * Block body with return; behaves the same as the expression-bodied providers above.
     */
    @Provides
    fun provideCartManager(
        localeScopeContainer: LocaleScopeContainer,
        cartManagerProvider: Provider<CartManager>
    ): ICartManager {
        return localeScopeContainer.getOrCreateDependency(CartManager::class) {
            cartManagerProvider.get()
        }
    }

    @Provides
    fun webViewNavigationManager(
        localeScopeContainer: LocaleScopeContainer,
        webViewManagerProvider: Provider<WebViewNavigationManager>
    ): IWebViewNavigationManager =
        localeScopeContainer.getOrCreateDependency(WebViewNavigationManager::class) {
            webViewManagerProvider.get()
        }

    @Provides
    fun provideProductPriceManager(
        localeScopeContainer: LocaleScopeContainer,
        productPriceManagerProvider: Provider<ProductPriceManager>
    ): IProductPriceManager {
        return localeScopeContainer.getOrCreateDependency(ProductPriceManager::class) {
            productPriceManagerProvider.get()
        }
    }

    /**
     * The comparatorManager parameter is a Provider; get() yields the concrete ComparatorManager.
     */
    @Provides
    fun provideComparatorManager(
        localeScopeContainer: LocaleScopeContainer,
        comparatorManager: Provider<ComparatorManager>
    ): IComparatorManager {
        return localeScopeContainer.getOrCreateDependency(ComparatorManager::class) {
            comparatorManager.get()
        }
    }

    @Provides
    fun provideWizardManager(
        localeScopeContainer: LocaleScopeContainer,
        wizardManager: Provider<WizardManager>
    ): IWizardManager =
        localeScopeContainer.getOrCreateDependency(WizardManager::class) {
            wizardManager.get()
        }

    /**
     * This binding also satisfies the Provider<IAuthenticationManager> that analyticManager
     * receives.
     */
    @Provides
    fun authenticationManager(
        localeScopeContainer: LocaleScopeContainer,
        authenticationManagerProvider: Provider<AuthenticationManager>
    ): IAuthenticationManager =
        localeScopeContainer.getOrCreateDependency(AuthenticationManager::class) {
            authenticationManagerProvider.get()
        }

    /**
     * Keyed by AuthenticationStateManager, separate from AuthenticationManager, so the two hold
     * distinct container entries.
     */
    @Provides
    fun authenticationStateManager(
        localeScopeContainer: LocaleScopeContainer,
        authenticationStateManager: Provider<AuthenticationStateManager>
    ): IAuthenticationStateManager =
        localeScopeContainer.getOrCreateDependency(AuthenticationStateManager::class) {
            authenticationStateManager.get()
        }
}
