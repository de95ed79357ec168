/*
 * Resolves an app URI into a DeepLink by asking a remote canonical-page endpoint. getDeepLink
 * drops the query and fragment from the URI. It then sends the country ISO code, the language code
 * and the path-only URL through a Retrofit client. Finally it maps the returned
 * CanonicalSecondResponse to a DeepLink.
 */
package com.eltatia.remote

import android.net.Uri
import com.eltatia.remote.model.CanonicalSecondResponse
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.DeepLink
import io.reactivex.Single
import java.net.URI
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

class RemoteCanonicalSecondProvider @Inject constructor(
    retrofit: Retrofit
) : IRemoteCanonicalSecondProvider {

    /**
     * Retrofit builds this implementation from the annotated interface below, so calls use the
     * injected Retrofit's base URL.
     */
    private val client: RemoteCanonicalSecondClient = retrofit.create(RemoteCanonicalSecondClient::class.java)

    override fun getDeepLink(uri: Uri, culture: Culture): Single<DeepLink> {

        // Remove the query parameters from the URI
        val url = URI(uri.scheme, uri.authority, uri.path, null, null)

        return client.getDeepLink(
            country = culture.country.isoCode,
            language = culture.language.maCode,
            url = url.toString(),
            token = "YOUR_PRIVATE_TOKEN"
        ).map {
            it.toDeepLink()
        }

    }

    interface RemoteCanonicalSecondClient {

        /**
         * Country and language fill the path segments, the URL goes as a query parameter and the
         * token as a request header.
         */
        @GET("seo/canonical-second/{country}/{language}")
        fun getDeepLink(
            @Path("country") country: String,
            @Path("language") language: String,
            @Query("url") url: String,
            @Header("private-token") token: String
        ): Single<CanonicalSecondResponse>
    }

}
