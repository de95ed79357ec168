/*
 * Posts a user's access token to a caller-supplied URL through the Retrofit client named
 * WEBVIEW_CLIENT, whose OkHttp client stores cookies in the WebView cookie store. The Retrofit
 * interface is created once per instance, and each call sends the token, logging HTTP error
 * responses before rethrowing them.
 */
package com.eltatia.remote.remoteWebViewRetrofit

import com.fasterxml.jackson.databind.JsonNode
import com.eltatia.remote.IRemoteAuthenticationProvider
import com.eltatia.remote.utils.NamedInstance
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.user.UserAccessToken
import fr.melteren.toolkit.Url
import javax.inject.Inject
import javax.inject.Named
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class RemoteAuthenticationProvider @Inject constructor(
    @Named(NamedInstance.WEBVIEW_CLIENT) providerRetrofitClient: Retrofit
) : IRemoteAuthenticationProvider {
    interface WebViewClient {
        @POST
        suspend fun logUserInWebViews(
            @retrofit2.http.Url url: String,
            @Body token: RequestBody
        ): JsonNode
    }

    private val client = providerRetrofitClient.create(WebViewClient::class.java)

    override suspend fun logUserInWebViews(maiamApiUrl: Url, userAccessToken: UserAccessToken) {
        try {
            client.logUserInWebViews(
                maiamApiUrl.toString(),
                userAccessToken.rawValue.toRequestBody("text/plain".toMediaTypeOrNull())
            )
        } catch (e: HttpException) {
            // Only HttpException is logged here; other failures propagate without logging.
            Logger.error("logUserInWebViews exception", "${e.response()}")
            throw e
        }
    }
}
