/*
 * Asks the maws service which in-app deep link matches a web page URL. getDeepLink strips the
 * query from the URL and takes the country and language path segments from the culture. It adds a
 * fixed private-token header, then turns the CanonicalSecondResponse into a DeepLink with
 * toDeepLink.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.IRemoteCanonicalSecondProvider
import com.eltatia.remote.remoteMawsRetrofit.model.CanonicalSecondResponse
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.DeepLink
import fr.melteren.toolkit.Url
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

class RemoteCanonicalSecondProvider @Inject constructor(
    @Named("mawsClient")
    retrofit: Retrofit
) : IRemoteCanonicalSecondProvider {

    /**
     * The reified Kotlin create() extension gets the interface from the declared type of this
     * property.
     */
    private val client: RemoteCanonicalSecondClient = retrofit.create()

    /**
     * The URL is sent without its query parameters; unmapped page types give no deep link.
     */
    override suspend fun getDeepLink(url: Url, culture: Culture): DeepLink? =
        client.getDeepLink(
            country = culture.country.isoCode,
            language = culture.language.maCode,
            url = url.newBuilder().removeAllQueryParameters().build().toString(),
            token = "YOUR_PRIVATE_TOKEN"
        ).toDeepLink()

    interface RemoteCanonicalSecondClient {

        // Retrofit URL-encodes the page URL sent as the url query parameter, so its slashes and
        // colons reach the server intact.
        @GET("seo/canonical-second/{country}/{language}")
        suspend fun getDeepLink(
            @Path("country") country: String,
            @Path("language") language: String,
            @Query("url") url: String,
            @Header("private-token") token: String
        ): CanonicalSecondResponse
    }
}
