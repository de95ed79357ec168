/*
 * Dagger module that builds the HTTP stack for the maws host and binds the remote provider
 * interfaces. Logging, IxbeNia and user agent interceptors feed one named OkHttpClient. That
 * client feeds a named Retrofit whose base URL comes from the current configuration, and the
 * Retrofit feeds RemoteKTypeProvider. The shared K_TYPE_RETROFIT name is what links these three
 * bindings. Most bindings are built through localeScopeContainer.getOrCreateDependency rather than
 * constructed directly.
 */
package com.eltatia.remote.remoteMawsRetrofit

import android.app.Application
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.eltatia.remote.IRemoteCanonicalSecondProvider
import com.eltatia.remote.IRemoteDynamicProductProvider
import com.eltatia.remote.IRemoteKTypeProvider
import com.eltatia.remote.IRemoteLoyaltyProvider
import com.eltatia.remote.IRemotePromoToolProvider
import com.eltatia.remote.IRemoteTranslationProvider
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.IConfigurationManager
import com.eltatia.shared.manager.IPrefManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.io.IOException
import javax.inject.Named
import javax.inject.Provider

@Module
object RemoteKTypeModule {
  /**
   * Passed unchanged as the third constructor argument of RemoteKTypeProvider in
   * remoteKTypeProvider.
   */
  private const val APP_ID = "YOUR_APP_ID"
  private const val K_TYPE_RETROFIT = "mawsClient"
  /**
   * Qualifier that keeps the user agent interceptor apart from any other Interceptor binding in
   * the graph.
   */
  private const val USER_AGENT = "userAgent"

  @Reusable
  @Provides
  fun loggingInterceptor() = HttpLoggingInterceptor().apply {
    // With Level.NONE the interceptor stays in the chain but logs nothing until the level is
    // raised.
    level = HttpLoggingInterceptor.Level.NONE
  }

  @Reusable
  @Named(K_TYPE_RETROFIT)
  @Provides
  fun provideOkHttpClient(
      httpLoggingInterceptor: HttpLoggingInterceptor,
      ixbeNiaInterceptor: IxbeNiaInterceptor,
      @Named(USER_AGENT)
      userAgentInterceptor: Interceptor
  ): OkHttpClient {
    // Application interceptors run first, logging and then IxbeNia, in the order they are added.
    // Network interceptors then run cookie first and user agent second, on each network attempt,
    // including redirects and retries.
    return OkHttpClient.Builder()
        // Attaches the IxbeNia cookie to every outgoing network request
        .addNetworkInterceptor(object : Interceptor {
          @Throws(IOException::class)
          override fun intercept(chain: Interceptor.Chain): Response {
            // header() replaces any Cookie value set earlier in the chain with the current
            // IxbeNia cookie, read fresh on every request.
            val request = chain.request().newBuilder()
                .header("Cookie", ixbeNiaInterceptor.ixbeNiaSDK.cookieWithAttributes)
                .build()
            // An IOException from proceed propagates out to whoever executes the call.
            return chain.proceed(request)
          }
        })
        .addNetworkInterceptor(userAgentInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .addInterceptor(ixbeNiaInterceptor)
        .build()
  }

  /**
   * Carries no scope annotation, so any reuse comes only from the container entry keyed by
   * IxbeNiaInterceptor::class.
   */
  @Provides
  fun ixbeniaInterceptor(
    localeScopeContainer: LocaleScopeContainer,
    application: Application,
    ixbeNiaSDK: IxbeNiaSDK.Builder
  ): IxbeNiaInterceptor =
    localeScopeContainer.getOrCreateDependency(IxbeNiaInterceptor::class) {
      // The cookie header in provideOkHttpClient is read from this interceptor's ixbeNiaSDK, which
      // ties the network interceptor to the SDK built here.
      IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

  /**
   * Runs as a network interceptor, so it sees the User-Agent that OkHttp fills in, and header()
   * replaces that value with an appended one, e.g. "Foo" becomes "Foo NewAppMA".
   */
  @Reusable
  @Named(USER_AGENT)
  @Provides
  fun userAgentInterceptor(): Interceptor = Interceptor { chain ->
    chain.proceed(
        chain.request().newBuilder().header("User-Agent", chain.request().headers["User-Agent"] + " NewAppMA").build()
    )
  }

  @Named(K_TYPE_RETROFIT)
  @Provides
  fun retrofit(
    localeScopeContainer: LocaleScopeContainer,
    @Named(K_TYPE_RETROFIT)
    okHttpClient: OkHttpClient,
    configurationManager: IConfigurationManager
  ): Retrofit =
    localeScopeContainer.getOrCreateDependency(
        Retrofit::class,
        K_TYPE_RETROFIT,
        constructor = {
          Retrofit.Builder()
              .baseUrl("https://${configurationManager.currentConfiguration.mawsHostDomain}")
              .addConverterFactory(JacksonConverterFactory.create())
              .client(okHttpClient)
              .build()
        })

  /**
   * Consumes the Retrofit bound under the same K_TYPE_RETROFIT qualifier, and prefManager is
   * captured in the constructor lambda.
   */
  @Provides
  fun remoteKTypeProvider(
    localeScopeContainer: LocaleScopeContainer,
    @Named(K_TYPE_RETROFIT)
    retrofit: Retrofit,
    prefManager: IPrefManager
  ): IRemoteKTypeProvider =
    localeScopeContainer.getOrCreateDependency(
        RemoteKTypeProvider::class,
        K_TYPE_RETROFIT,
        constructor = { RemoteKTypeProvider(retrofit, prefManager, APP_ID) })

  /**
   * Binds the interface straight to the injected concrete class, with no container lookup.
   */
  @Provides
  @JvmName("remoteOfferProvider\$remote_prodRelease")
  internal fun remoteOfferProvider(
    remoteDynamicProductProvider: RemoteDynamicProductProvider
  ): IRemoteDynamicProductProvider = remoteDynamicProductProvider

  /**
   * Taking a Provider defers construction, because get() only runs if the container invokes the
   * constructor reference; the three providers below follow the same pattern.
   */
  @Provides
  @JvmName("remoteTranslationProvider\$remote_prodRelease")
  internal fun remoteTranslationProvider(
    localeScopeContainer: LocaleScopeContainer,
    remoteTranslationProvider: Provider<RemoteTranslationProvider>
  ): IRemoteTranslationProvider =
    localeScopeContainer.getOrCreateDependency(RemoteTranslationProvider::class, constructor = remoteTranslationProvider::get)

  @Provides
  @JvmName("remoteCanonicalSecondProvider\$remote_prodRelease")
  internal fun remoteCanonicalSecondProvider(
    localeScopeContainer: LocaleScopeContainer,
    remoteCanonicalSecondProvider: Provider<RemoteCanonicalSecondProvider>
  ): IRemoteCanonicalSecondProvider =
    localeScopeContainer.getOrCreateDependency(RemoteCanonicalSecondProvider::class, constructor = remoteCanonicalSecondProvider::get)

  @Provides
  @JvmName("remotePromoToolProvider\$remote_prodRelease")
  internal fun remotePromoToolProvider(
    localeScopeContainer: LocaleScopeContainer,
    remotePromoToolProvider: Provider<RemotePromoToolProvider>
  ): IRemotePromoToolProvider =
    localeScopeContainer.getOrCreateDependency(RemotePromoToolProvider::class, constructor = remotePromoToolProvider::get)

  @Provides
  @JvmName("remoteLoyaltyProvider\$remote_prodRelease")
  internal fun remoteLoyaltyProvider(
    localeScopeContainer: LocaleScopeContainer,
    remoteLoyaltyProvider: Provider<RemoteLoyaltyProvider>
  ): IRemoteLoyaltyProvider =
    localeScopeContainer.getOrCreateDependency(RemoteLoyaltyProvider::class, constructor = remoteLoyaltyProvider::get)
}
