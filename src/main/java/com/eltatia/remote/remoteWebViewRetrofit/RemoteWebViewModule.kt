/*
 * Dagger bindings for the web-view network stack: an OkHttpClient with interceptors and
 * WebViewCookieJar, a Retrofit on top of it, and the IRemoteAuthenticationProvider. The Retrofit
 * and the provider are kept in LocaleScopeContainer, so they are reused within a locale scope.
 */
package com.eltatia.remote.remoteWebViewRetrofit

import co.ixbenia.sdk.IxbeNiaInterceptor
import com.eltatia.remote.IRemoteAuthenticationProvider
import com.eltatia.remote.utils.NamedInstance
import com.eltatia.remote.utils.WebViewCookieJar
import com.eltatia.shared.di.LocaleScopeContainer
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
object RemoteWebViewModule {
    @Provides
    @Named(NamedInstance.WEBVIEW_CLIENT)
    fun retrofitClient(
        localeScopeContainer: LocaleScopeContainer,
        @Named(NamedInstance.WEBVIEW_CLIENT) okHttpClient: OkHttpClient
    ): Retrofit =
        localeScopeContainer.getOrCreateDependency<Retrofit>(Retrofit::class, NamedInstance.WEBVIEW_CLIENT) {
            Retrofit.Builder()
                .baseUrl("https://www.this-domain-does-not-exist.com")
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }

    @Reusable
    @Provides
    @Named(NamedInstance.WEBVIEW_CLIENT)
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        @Named(NamedInstance.USER_AGENT_INTERCEPTOR) userAgentInterceptor: Interceptor
    ): OkHttpClient {
        // Logging is added before IxbeNia, so it records requests before that interceptor changes
        // them; the user-agent interceptor is a network interceptor, so it runs after both on
        // every network request.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addNetworkInterceptor(userAgentInterceptor)
            .addInterceptor(ixbeNiaInterceptor)
            .cookieJar(WebViewCookieJar())
            .build()
    }

    @Provides
    @JvmName("remoteWebViewProvider\$remote_prodRelease")
    internal fun remoteWebViewProvider(
        remoteAuthenticationProvider: Provider<RemoteAuthenticationProvider>,
        localeScopeContainer: LocaleScopeContainer
    ): IRemoteAuthenticationProvider {
        val name = RemoteAuthenticationProvider::class.java.simpleName

        // getOrPut keyed by the simple class name calls Provider.get only when the key is absent;
        // an entry of another type under that key makes the cast throw.
        return localeScopeContainer.dependenciesHashMap.getOrPut(name) { remoteAuthenticationProvider.get() } as RemoteAuthenticationProvider
    }
}
