/*
 * Fetches the signed-in account from the identity service and turns its JSON into a User. The
 * Retrofit client named NamedInstance.IDENTITY_CLIENT builds the IdentityClient proxy once, when
 * the provider is constructed. getUser sends the token in the Authorization header, then reads
 * each field from the raw JsonNode by hand, so no response model sits between the HTTP call and
 * User.
 */
package com.eltatia.remote.remoteIdentityRetrofit

import com.fasterxml.jackson.databind.JsonNode
import com.eltatia.remote.IRemoteIdentityProvider
import com.eltatia.remote.extension.bearerValue
import com.eltatia.remote.utils.NamedInstance
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.user.User
import com.eltatia.shared.model.user.UserAccessToken
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

class RemoteIdentityProvider @Inject constructor(
    @Named(NamedInstance.IDENTITY_CLIENT) identityRetrofitClient: Retrofit
) : IRemoteIdentityProvider {
    interface IdentityClient {
        @GET("api/user/me")
        suspend fun getUser(
            @Header("Authorization") authorization: String
        ): JsonNode
    }

    private val client = identityRetrofitClient.create(IdentityClient::class.java)

    /**
     * Reads id, kind and first name of the account; an id that cannot be created throws.
     */
    override suspend fun getUser(token: UserAccessToken): User {
        // A non-2xx answer throws here as Retrofit's HttpException, before any field is read.
        val json = client.getUser(token.bearerValue)
        return User(
            id = User.Id(json["id"]?.asInt()) ?: throw Error.IdCreationError("User Id: ${json["id"]}"),
            kind = User.Kind.valueOf(json["kind"].asText()),
            firstName = json["firstName"]?.takeUnless { it.isNull }?.asText()
        )
    }
}
