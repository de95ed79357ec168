/*
 * Wires the identity HTTP stack for Dagger. An OkHttpClient combines logging, an SDK interceptor
 * and a user-agent network interceptor. A Retrofit built on that client, using Jackson for bodies,
 * is fetched from or added to the locale scope container. The module also binds
 * IRemoteIdentityProvider to RemoteIdentityProvider.
 */
package com.eltatia.remote.remoteIdentityRetrofit

import co.ixbenia.sdk.IxbeNiaInterceptor
import com.eltatia.remote.IRemoteIdentityProvider
import com.eltatia.remote.utils.NamedInstance
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.IConfigurationManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
object RemoteIdentityModule {
    /**
     * Built through the locale scope container under the IDENTITY_CLIENT key, on the identity
     * (MAIAM) host of the current configuration.
     */
    @Provides
    @Named(NamedInstance.IDENTITY_CLIENT)
    fun retrofitClient(
        localeScopeContainer: LocaleScopeContainer,
        @Named(NamedInstance.IDENTITY_CLIENT) okHttpClient: OkHttpClient,
        configurationManager: IConfigurationManager
    ): Retrofit =
        localeScopeContainer.getOrCreateDependency<Retrofit>(Retrofit::class, NamedInstance.IDENTITY_CLIENT) {
            // This lambda runs only when the container builds the instance, so the base URL is
            // read from the configuration at that moment; Retrofit also rejects a base URL that
            // does not end in a slash.
            Retrofit.Builder()
                .baseUrl(configurationManager.currentConfiguration.maiamURL.toString())
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }

    @Reusable
    @Provides
    @Named(NamedInstance.IDENTITY_CLIENT)
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        @Named(NamedInstance.USER_AGENT_INTERCEPTOR) userAgentInterceptor: Interceptor
    ): OkHttpClient {
        // The application interceptors run in the order added, logging first and then the SDK
        // interceptor; the network interceptor runs after them, so the User-Agent it sets is not
        // seen by either application interceptor.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addNetworkInterceptor(userAgentInterceptor)
            .addInterceptor(ixbeNiaInterceptor)
            .build()
    }

    /**
     * Exposes the concrete provider under its interface, so callers depend only on
     * IRemoteIdentityProvider.
     */
    @Provides
    @JvmName("remoteIdentityProvider\$remote_prodRelease")
    internal fun remoteIdentityProvider(
        remoteIdentityProvider: RemoteIdentityProvider
    ): IRemoteIdentityProvider = remoteIdentityProvider
}
