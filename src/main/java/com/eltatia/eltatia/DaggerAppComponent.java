/*
 * Builds and holds the application's object graph. A builder collects module instances, and the
 * private constructor hands them to initialize, which wraps each module factory in a Dagger
 * DoubleCheck provider. The public accessors return the instances held by those providers. Each
 * provider creates its object on the first get() and then returns that same object for the life of
 * this component, so every accessor and every dependent service share one instance per type.
 * Dependencies are passed between factories as providers rather than objects, so building the
 * component constructs nothing; objects appear on demand and pull in their dependencies first.
 */
package com.eltatia.eltatia;

import android.app.Application;
import android.content.Context;

import com.eltatia.business.BusinessModule;
import com.eltatia.business.BusinessModule_AdBannerServiceFactory;
import com.eltatia.business.BusinessModule_CacheManagerFactory;
import com.eltatia.business.BusinessModule_CatalogServiceFactory;
import com.eltatia.business.BusinessModule_ConnectionManagerFactory;
import com.eltatia.business.BusinessModule_CultureServiceFactory;
import com.eltatia.business.BusinessModule_ImageManagerFactory;
import com.eltatia.business.BusinessModule_MaintenanceServiceFactory;
import com.eltatia.business.BusinessModule_ProductServiceFactory;
import com.eltatia.business.BusinessModule_SelectorServiceFactory;
import com.eltatia.business.BusinessModule_StringManagerFactory;
import com.eltatia.business.BusinessModule_TrackingServiceFactory;
import com.eltatia.business.BusinessModule_UrlServiceFactory;
import com.eltatia.business.BusinessModule_VehicleSearchServiceFactory;
import com.eltatia.business.BusinessModule_VehicleServiceFactory;
import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IMaintenanceService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.ISelectorService;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.local.Database;
import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider;
import com.eltatia.local.ILocalHistoryOBDProvider;
import com.eltatia.local.ILocalVehicleProvider;
import com.eltatia.local.LocalModule;
import com.eltatia.local.LocalModule_DatabaseFactory;
import com.eltatia.local.LocalModule_LocalObdProviderFactory;
import com.eltatia.local.LocalModule_LocalTrackingConsentProviderFactory;
import com.eltatia.local.LocalModule_LocalVehicleProviderFactory;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.manager.feedback.IFeedBackManager;
import com.eltatia.eltatia.manager.flow.IFlowManager;
import com.eltatia.eltatia.manager.notif.INotifManager;
import com.eltatia.eltatia.manager.player.IPlayerManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.remote.IRemoteChainProvider;
import com.eltatia.remote.IRemoteKTypeProvider;
import com.eltatia.remote.IRemoteOfferProvider;
import com.eltatia.remote.IRemoteProductProvider;
import com.eltatia.remote.IRemoteReviewProvider;
import com.eltatia.remote.IRemoteSearchOEMProvider;
import com.eltatia.remote.IRemoteSearchProductProvider;
import com.eltatia.remote.IRemoteSearchVehicleProvider;
import com.eltatia.remote.IRemoteTireProvider;
import com.eltatia.remote.IRemoteTranslationProvider;
import com.eltatia.remote.IRemoteVideoProvider;
import com.eltatia.remote.RemoteKTypeModule;
import com.eltatia.remote.RemoteKTypeModule_RemoteKTypeProviderFactory;
import com.eltatia.remote.RemoteKTypeModule_RemoteOfferProviderFactory;
import com.eltatia.remote.RemoteKTypeModule_RemoteTranslationProviderFactory;
import com.eltatia.remote.RemoteKTypeModule_RetrofitFactory;
import com.eltatia.remote.RemoteSearchModule;
import com.eltatia.remote.RemoteSearchModule_RemoteChainProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteORMProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteProductProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteReviewProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteSearchProductProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteTireProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteVehicleProviderFactory;
import com.eltatia.remote.RemoteSearchModule_RemoteVideoProviderFactory;
import com.eltatia.shared.SharedModule;
import com.eltatia.shared.SharedModule_PrefManagerFactory;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by delegating each accessor to a cached provider field. The fields are
 * written once in initialize and are not reassigned anywhere afterward.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Root of the graph. The preference, string, database, cache, connection, image, analytics,
     * cart and tracking factories all take this provider, and the services built on the preference
     * manager reach it indirectly.
     */
    private Provider<Context> contextProvider;


    private Provider<IAdService> adBannerServiceProvider;
    private Provider<ICatalogService> catalogServiceProvider;
    private Provider<ICultureService> cultureServiceProvider;
    private Provider<HomeService> homeServiceProvider;
    private Provider<IMaintenanceService> maintenanceServiceProvider;
    private Provider<IProductService> productServiceProvider;
    private Provider<ISelectorService> selectorServiceProvider;
    private Provider<IVehicleSearchService> vehicleSearchServiceProvider;
    private Provider<IVehicleService> vehicleServiceProvider;
    /**
     * Shared by the ad banner, catalog, vehicle and vehicle search services, so all four work with
     * one remote vehicle provider instance per component.
     */
    private Provider<IRemoteSearchVehicleProvider> remoteVehicleProvider;
    /**
     * The most widely shared dependency: nearly every remote provider and many services and
     * managers take it. It must therefore be assigned in initialize before any of them.
     */
    private Provider<IPrefManager> prefManagerProvider;
    private Provider<ICacheManager> cacheManagerProvider;
    private Provider<IStringManager> stringManagerProvider;

    private Provider<IImageManager> imageManagerProvider;

    private Provider<IUrlService> urlServiceProvider;

    private Provider<IPlayerManager> playerManagerProvider;

    private Provider<INotifManager> notifManagerProvider;

    private Provider<IRemoteConfigManager> remoteConfigManagerProvider;
    private Provider<ITrackingService> trackingServiceProvider;


    private Provider<IAnalyticsManager> analyticsManagerProvider;
    private Provider<AnalyticsDataManager> analyticsDataManagerProvider;
    private Provider<IFlowManager> flowManagerProvider;
    private Provider<ICartManager> cartManagerProvider;
    private Provider<IRemoteKTypeProvider> remoteKTypeProvider;
    private Provider<IConnectionManager> connectionManagerProvider;
    private Provider<ILocalAcceptedTrackerCategoryProvider> localTrackingConsentProvider;
    private Provider<ITrackingManager> trackingManagerProvider;
    private Provider<IFeedBackManager> feedbackManagerProvider;


    private Provider<IRemoteVideoProvider> remoteVideoProvider;
    private Provider<IRemoteOfferProvider> remoteOfferProvider;
    private Provider<IRemoteProductProvider> remoteProductProvider;
    private Provider<IRemoteReviewProvider> remoteReviewProvider;
    private Provider<IRemoteSearchProductProvider> remoteSearchProductProvider;
    private Provider<IRemoteTranslationProvider> remoteTranslationProvider;
    private Provider<IRemoteChainProvider> remoteChainProvider;
    private Provider<IRemoteTireProvider> remoteTireProvider;
    private Provider<ILocalVehicleProvider> localVehicleProvider;
    private Provider<IRemoteSearchOEMProvider> remoteORMProvider;
    /**
     * One Retrofit instance per component, reused by the offer, translation and KType remote
     * providers.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * One Database per component, shared by the local vehicle, OBD history and tracking consent
     * providers.
     */
    private Provider<Database> databaseProvider;

    private Provider<ILocalHistoryOBDProvider> localObdProvider;

    /**
     * Private, so instances come only from Builder.build(), which ensures every module argument is
     * non-null before initialize runs.
     */
    private DaggerAppComponent(
            AppModule appModuleParam,
            BusinessModule businessModuleParam,
            LocalModule localModuleParam,
            RemoteKTypeModule remoteKTypeModuleParam,
            RemoteSearchModule remoteSearchModuleParam,
            SharedModule sharedModuleParam) {
        initialize(appModuleParam, businessModuleParam, localModuleParam, remoteKTypeModuleParam, remoteSearchModuleParam, sharedModuleParam );

    }

    /**
     * Entry point. The returned builder has no modules set, so appModule must be supplied before
     * build() or it throws.
     */
    public static DaggerAppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }
    /**
     * Assigns every provider field in dependency order. Each factory create() captures the
     * provider fields passed to it at that moment, so a field must be assigned before any line
     * that passes it. Moving prefManagerProvider below remoteVehicleProvider, for example, would
     * hand the vehicle factory a null instead of the preference provider. Wrapping with
     * DoubleCheck.provider makes each object lazy and cached: nothing is built here, and the first
     * get() builds it once.
     */
    private void initialize(final AppModule appModuleParam, final BusinessModule businessModuleParam, final LocalModule localModuleParam, final RemoteKTypeModule remoteKTypeModuleParam, final RemoteSearchModule remoteSearchModuleParam, final SharedModule sharedModuleParam) {
        // The app module supplies the context, and build() refuses to proceed without an app
        // module, so this provider is always backed by a real module.
        contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam));

        prefManagerProvider = DoubleCheck.provider(SharedModule_PrefManagerFactory.create(sharedModuleParam, contextProvider));
        // Takes prefManagerProvider, so it follows it. It must also precede the ad, catalog,
        // vehicle and vehicle search services, which take it.
        remoteVehicleProvider = DoubleCheck.provider(RemoteSearchModule_RemoteVehicleProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));

        //businessModuleParam init
        adBannerServiceProvider = DoubleCheck.provider(BusinessModule_AdBannerServiceFactory.create(businessModuleParam, remoteVehicleProvider));

        catalogServiceProvider = DoubleCheck.provider(BusinessModule_CatalogServiceFactory.create(businessModuleParam, remoteVehicleProvider, prefManagerProvider));


        // Placed here because the culture service on the next line takes it, ahead of the other
        // business managers that are assigned later.
        stringManagerProvider = DoubleCheck.provider(BusinessModule_StringManagerFactory.create(businessModuleParam, contextProvider));
        cultureServiceProvider = DoubleCheck.provider(BusinessModule_CultureServiceFactory.create(businessModuleParam, prefManagerProvider, stringManagerProvider));


        // Takes nothing but the app module, so its position in the sequence carries no ordering
        // constraint.
        homeServiceProvider = DoubleCheck.provider(AppModule_HomeServiceFactory.create(appModuleParam));

        //localModuleParam init
        databaseProvider = DoubleCheck.provider(LocalModule_DatabaseFactory.create(localModuleParam, contextProvider));
        // The local providers all draw on the single database provider assigned just above.
        localVehicleProvider = DoubleCheck.provider(LocalModule_LocalVehicleProviderFactory.create(localModuleParam, databaseProvider));
        // Combines local and remote vehicle data with preferences. The maintenance, product, URL
        // and selector services and the analytics and cart managers all take this provider, so it
        // sits early in the sequence.
        vehicleServiceProvider = DoubleCheck.provider(BusinessModule_VehicleServiceFactory.create(businessModuleParam, localVehicleProvider, remoteVehicleProvider, prefManagerProvider));

        remoteVideoProvider = DoubleCheck.provider(RemoteSearchModule_RemoteVideoProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));
        localObdProvider = DoubleCheck.provider(LocalModule_LocalObdProviderFactory.create(localModuleParam, databaseProvider));
        // Each of its three provider dependencies (vehicle service, video, OBD history) is
        // assigned on the lines just above.
        maintenanceServiceProvider = DoubleCheck.provider(BusinessModule_MaintenanceServiceFactory.create(businessModuleParam, vehicleServiceProvider, remoteVideoProvider, localObdProvider));

//remoteKTypeModuleParam init
        retrofitProvider = DoubleCheck.provider(RemoteKTypeModule_RetrofitFactory.create(remoteKTypeModuleParam));
        // Depends on retrofitProvider from the previous line plus preferences. Translation and
        // KType below follow the same pattern.
        remoteOfferProvider = DoubleCheck.provider(RemoteKTypeModule_RemoteOfferProviderFactory.create(remoteKTypeModuleParam, retrofitProvider, prefManagerProvider));


        remoteProductProvider = DoubleCheck.provider(RemoteSearchModule_RemoteProductProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));
        remoteReviewProvider = DoubleCheck.provider(RemoteSearchModule_RemoteReviewProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));
        remoteSearchProductProvider = DoubleCheck.provider(RemoteSearchModule_RemoteSearchProductProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));
        remoteORMProvider = DoubleCheck.provider(RemoteSearchModule_RemoteORMProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));

        remoteTranslationProvider = DoubleCheck.provider(RemoteKTypeModule_RemoteTranslationProviderFactory.create(remoteKTypeModuleParam, retrofitProvider, prefManagerProvider));
        // Depends on eight providers: vehicle service, offer, product, review, search product,
        // remoteORMProvider, translation and string manager. Each is assigned earlier in this
        // method; moving this line above any of them breaks the capture rule.
        productServiceProvider = DoubleCheck.provider(BusinessModule_ProductServiceFactory.create(businessModuleParam, vehicleServiceProvider, remoteOfferProvider, remoteProductProvider, remoteReviewProvider, remoteSearchProductProvider, remoteORMProvider, remoteTranslationProvider, stringManagerProvider));
        // Assigned before the selector service, remote config manager and cart manager, which all
        // take it.
        urlServiceProvider = DoubleCheck.provider(BusinessModule_UrlServiceFactory.create(businessModuleParam, vehicleServiceProvider, prefManagerProvider));


        remoteChainProvider = DoubleCheck.provider(RemoteSearchModule_RemoteChainProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));
        remoteTireProvider = DoubleCheck.provider(RemoteSearchModule_RemoteTireProviderFactory.create(remoteSearchModuleParam, prefManagerProvider));
        // Takes seven providers: culture, vehicle, URL, string, preferences, chain and tire. The
        // last two are assigned on the two lines above.
        selectorServiceProvider = DoubleCheck.provider(BusinessModule_SelectorServiceFactory.create(businessModuleParam,cultureServiceProvider,vehicleServiceProvider,urlServiceProvider,stringManagerProvider,prefManagerProvider,remoteChainProvider,remoteTireProvider));

        remoteKTypeProvider = DoubleCheck.provider(RemoteKTypeModule_RemoteKTypeProviderFactory.create(remoteKTypeModuleParam, retrofitProvider, prefManagerProvider));

        // Assigned just before the vehicle search service that takes it; the cart and feedback
        // managers take it later as well.
        cacheManagerProvider = DoubleCheck.provider(BusinessModule_CacheManagerFactory.create(businessModuleParam, contextProvider, prefManagerProvider));
        // Takes culture, KType, remote vehicle, cache and preference providers, all assigned
        // above.
        vehicleSearchServiceProvider = DoubleCheck.provider(BusinessModule_VehicleSearchServiceFactory.create(businessModuleParam, cultureServiceProvider, remoteKTypeProvider, remoteVehicleProvider, cacheManagerProvider, prefManagerProvider));

        // Must precede the analytics and cart managers, which both take it directly.
        analyticsDataManagerProvider = DoubleCheck.provider(AppModule_AnalyticsDataManagerFactory.create(appModuleParam, cultureServiceProvider, prefManagerProvider, contextProvider));
        flowManagerProvider = DoubleCheck.provider(AppModule_FlowManagerFactory.create(appModuleParam));
        // Depends on flowManagerProvider and analyticsDataManagerProvider from the two lines
        // above. The cart, feedback and tracking managers take it in turn.
        analyticsManagerProvider = DoubleCheck.provider(AppModule_AnalyticsManagerFactory.create(appModuleParam, contextProvider, vehicleServiceProvider, flowManagerProvider, prefManagerProvider, analyticsDataManagerProvider));
        // Pulls together the URL service, vehicle service, both analytics providers and the cache
        // manager. Cart creation on first use therefore builds a wide part of the graph.
        cartManagerProvider = DoubleCheck.provider(AppModule_CartManagerFactory.create(appModuleParam, contextProvider, urlServiceProvider, vehicleServiceProvider, analyticsManagerProvider, cacheManagerProvider, analyticsDataManagerProvider));
        connectionManagerProvider = DoubleCheck.provider(BusinessModule_ConnectionManagerFactory.create(businessModuleParam, contextProvider));
        // Shares the same analytics, cache and preference instances as the other managers, since
        // all of them come from the same cached providers.
        feedbackManagerProvider = DoubleCheck.provider(AppModule_FeedbackManagerFactory.create(appModuleParam, analyticsManagerProvider, cacheManagerProvider, prefManagerProvider));


        imageManagerProvider = DoubleCheck.provider(BusinessModule_ImageManagerFactory.create(businessModuleParam, contextProvider));

        playerManagerProvider = DoubleCheck.provider(AppModule_PlayerManagerFactory.create(appModuleParam));
        notifManagerProvider = DoubleCheck.provider(AppModule_NotifManagerFactory.create(appModuleParam));

        // Takes the preference provider and urlServiceProvider. It must precede
        // trackingManagerProvider, which takes it.
        remoteConfigManagerProvider = DoubleCheck.provider(AppModule_RemoteConfigManagerFactory.create(appModuleParam, prefManagerProvider, urlServiceProvider));


        // Reads consent data through the shared database provider. The tracking service on the
        // next line takes it.
        localTrackingConsentProvider = DoubleCheck.provider(LocalModule_LocalTrackingConsentProviderFactory.create(localModuleParam, databaseProvider));
        trackingServiceProvider = DoubleCheck.provider(BusinessModule_TrackingServiceFactory.create(businessModuleParam, localTrackingConsentProvider, prefManagerProvider));
        // Assigned last because it depends on the remote config manager, tracking service and
        // analytics manager, each of which is assigned above.
        trackingManagerProvider = DoubleCheck.provider(AppModule_TrackingManagerFactory.create(appModuleParam, contextProvider, prefManagerProvider, remoteConfigManagerProvider, trackingServiceProvider, analyticsManagerProvider));


    }

    /**
     * Every accessor follows this pattern: get() on a DoubleCheck provider. Repeated calls on one
     * component return the same instance, and a first call may build a chain of dependencies.
     */
    @Override
    public Context context() { return contextProvider.get(); }

    @Override
    public IAdService adBannerService() {
        return adBannerServiceProvider.get();
    }

    @Override
    public ICatalogService catalogService() {
        return catalogServiceProvider.get();
    }

    @Override
    public ICultureService cultureService() {
        return cultureServiceProvider.get();
    }

    @Override
    public HomeService homeService() {
        return homeServiceProvider.get();
    }

    @Override
    public IMaintenanceService maintenanceService() {
        return maintenanceServiceProvider.get();
    }

    @Override
    public IProductService productService() {
        return productServiceProvider.get();
    }

    @Override
    public ISelectorService selectorService() {
        return selectorServiceProvider.get();
    }

    @Override
    public IVehicleSearchService vehicleSearchService() {
        return vehicleSearchServiceProvider.get();
    }

    @Override
    public IVehicleService vehicleService() {
        return vehicleServiceProvider.get();
    }

    @Override
    public AnalyticsDataManager analyticsDataManager() {
        return analyticsDataManagerProvider.get();
    }

    @Override
    public IAnalyticsManager analyticsManager() {
        return analyticsManagerProvider.get();
    }

    @Override
    public ICacheManager cacheManager() {
        return cacheManagerProvider.get();
    }

    /**
     * First call example: get() here builds, in order of need, the preference manager, remote
     * vehicle provider, database, local vehicle provider, vehicle service and URL service. It then
     * builds the flow manager, the analytics data and analytics managers, and the cache manager,
     * before creating the cart manager itself.
     */
    @Override
    public ICartManager cartManager() {
        return cartManagerProvider.get();
    }

    @Override
    public IConnectionManager connectionManager() {
        return connectionManagerProvider.get();
    }

    @Override
    public IFeedBackManager feedbackManager() {
        return feedbackManagerProvider.get();
    }

    @Override
    public IFlowManager flowManager() {
        return flowManagerProvider.get();
    }

    @Override
    public IImageManager imageManager() {
        return imageManagerProvider.get();
    }

    @Override
    public IPlayerManager playerManager() {
        return playerManagerProvider.get();
    }

    @Override
    public INotifManager notifManager() {
        return notifManagerProvider.get();
    }

    /**
     * Returns the same preference manager instance that the remote providers, services and
     * managers received through prefManagerProvider.
     */
    @Override
    public IPrefManager prefManager() {
        return prefManagerProvider.get();
    }

    @Override
    public IRemoteConfigManager remoteConfigManager() {
        return remoteConfigManagerProvider.get();
    }

    /**
     * Triggers one of the deepest first-call chains. It builds the remote config manager, the
     * tracking service with its consent provider and database, and the analytics manager before
     * the tracking manager.
     */
    @Override
    public ITrackingManager trackingManager() {
        return trackingManagerProvider.get();
    }

    @Override
    public IStringManager stringManager() {
        return stringManagerProvider.get();
    }

    /**
     * Exposes the URL service under this accessor name. It is the same instance passed to the
     * cart, selector and remote config factories.
     */
    @Override
    public IUrlService urlManager() {
        return urlServiceProvider.get();
    }

    @Override
    public ITrackingService trackingService() {
        return trackingServiceProvider.get();
    }

    @Override
    public void inject(Application application) {
    }


    /**
     * Collects modules for the component. Only the app module is mandatory; build() fills every
     * other missing module with a no-argument instance.
     */
    public static final class Builder {
        private AppModule appModule;
        private BusinessModule businessModule;
        private LocalModule localModule;
        private RemoteKTypeModule remoteKTypeModule;
        private RemoteSearchModule remoteSearchModule;
        private SharedModule sharedModule;

        private Builder() {
        }

        public DaggerAppComponent.Builder appModule(AppModule appModule) {
            // checkNotNull throws NullPointerException at once, so a null module fails here
            // instead of being silently replaced by a default in build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaggerAppComponent.Builder businessModule(BusinessModule businessModule) {
            this.businessModule = Preconditions.checkNotNull(businessModule);
            return this;
        }

        public DaggerAppComponent.Builder localModule(LocalModule localModule) {
            this.localModule = Preconditions.checkNotNull(localModule);
            return this;
        }


        public DaggerAppComponent.Builder remoteKTypeModule(RemoteKTypeModule remoteKTypeModule) {
            this.remoteKTypeModule = Preconditions.checkNotNull(remoteKTypeModule);
            return this;
        }
        public DaggerAppComponent.Builder remoteSearchModule(RemoteSearchModule remoteSearchModule) {
            this.remoteSearchModule = Preconditions.checkNotNull(remoteSearchModule);
            return this;
        }
        /**
         * Calling any setter again overwrites the earlier module; only the last one set reaches
         * build().
         */
        public DaggerAppComponent.Builder sharedModule(SharedModule sharedModule) {
            this.sharedModule = Preconditions.checkNotNull(sharedModule);
            return this;
        }

        /**
         * Validates the modules, fills in defaults, then constructs the component. Defaults are
         * stored back into the builder fields, so a second build() reuses those same module
         * objects. It still yields a new component with its own cached instances.
         */
        public AppComponent build() {

            // Checked first, so a missing app module throws IllegalStateException before any
            // default module is created.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }

            // Missing modules from here on get defaults. For example,
            // builder().appModule(m).build() ends up with new BusinessModule, LocalModule,
            // RemoteKTypeModule, RemoteSearchModule and SharedModule objects.
            if (businessModule == null) {

                this.businessModule = new BusinessModule();
            }

            if (localModule == null) {

                this.localModule = new LocalModule();
            }
            if (remoteKTypeModule == null) {
                this.remoteKTypeModule = new RemoteKTypeModule();
            }
            if (remoteSearchModule == null) {
                this.remoteSearchModule = new RemoteSearchModule();
            }
            if (sharedModule == null) {
                this.sharedModule = new SharedModule();
            }
            // All six arguments are non-null at this point, which initialize relies on when
            // passing modules to the factories.
            return new DaggerAppComponent(appModule, businessModule, localModule, remoteKTypeModule, remoteSearchModule, sharedModule);
        }
    }
}
