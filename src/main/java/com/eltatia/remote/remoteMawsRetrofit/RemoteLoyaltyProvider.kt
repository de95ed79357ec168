/*
 * Reads a user's loyalty balance, summary and change history from the named Retrofit instance,
 * sending the access token as an Authorization header value. The balance call absorbs any failure,
 * logs it and reports zero. The summary and history calls let network and date parsing errors
 * reach the caller. Date strings are parsed with SimpleDateFormat in the default locale and time
 * zone, using a space-separated pattern for the summary and a 'T'-separated one for the history.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.IRemoteLoyaltyProvider
import com.eltatia.remote.extension.bearerValue
import com.eltatia.remote.remoteMawsRetrofit.model.loyalty.LoyaltyBalanceResponse
import com.eltatia.remote.remoteMawsRetrofit.model.loyalty.UserLoyaltyChangesResponse
import com.eltatia.remote.remoteMawsRetrofit.model.loyalty.UserLoyaltyInfoResponse
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.loyalty.UserLoyaltyHistory
import com.eltatia.shared.model.loyalty.UserLoyaltyInfo
import com.eltatia.shared.model.user.UserAccessToken
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

class RemoteLoyaltyProvider @Inject constructor(
    @Named("mawsClient") retrofit: Retrofit
) : IRemoteLoyaltyProvider {

    private val client = retrofit.create(LoyaltyClient::class.java)

    override suspend fun getLoyaltyBalance(token: UserAccessToken): Double {
        return try {
            // A missing balance in a successful response also yields 0.0, so callers cannot tell
            // an empty balance from a failed request.
            client.getLoyaltyBalance(token.bearerValue).balance ?: 0.0
        } catch (t: Throwable) {
            Logger.error(t)
            return 0.0
        }
    }

    override suspend fun getUserLoyaltyInfo(token: UserAccessToken): UserLoyaltyInfo {
        // Uppercase HH is the 24-hour field, so "2024-05-01 13:00:00" parses as 1 PM and
        // "12:30:00" as half past noon.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val response = client.getUserLoyaltyInfo(token.bearerValue)

        // A null lifetime burn total becomes 0.0.
        return UserLoyaltyInfo(
            totalBurn = response.totalBurnSinceCreation ?: 0.0,
            nextExpiredEarn = if (response.nextExpiredEarn?.value != null && response.nextExpiredEarn?.date != null) {
                // Built only when both value and date are present, so a value of 50.0 with a null
                // date gives null. An unparseable date throws ParseException out of the method
                // rather than yielding null.
                sdf.parse(response.nextExpiredEarn?.date)?.let {
                    UserLoyaltyInfo.NextEarn(
                        value = response.nextExpiredEarn?.value!!, date = it
                    )
                }
            } else {
                null
            },
            nextValidEarn = if (response.nextValidEarn?.value != null && response.nextValidEarn?.date != null) {
                // Same rules as the expired earn above.
                sdf.parse(response.nextValidEarn?.date)?.let {
                    UserLoyaltyInfo.NextEarn(
                        value = response.nextValidEarn?.value!!, date = it
                    )
                }
            } else {
                null
            }
        )
    }

    override suspend fun getUserLoyaltyHistory(token: UserAccessToken): List<UserLoyaltyHistory> {
        // Reason ids left out of the history, both on the server and locally
        val excludedReasons = listOf(5, 22, 23)
        // The pattern has no zone or fraction fields. DateFormat.parse stops after the seconds and
        // ignores any trailing text, and the time is read in the device's default zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // The server is asked to leave these reasons out, and the local filter below repeats the
        // exclusion. The result holds none of them even if the server returns them anyway.
        val changes = client.getUserLoyaltyHistory(token.bearerValue, excludedReasons).changes

        return changes
            .asSequence()
            .filterNot { excludedReasons.contains(it.reasonId) }
            .map {
                UserLoyaltyHistory(
                    id = it.id,
                    value = it.value,
                    startDate = it.startDate?.let { date -> sdf.parse(date) },
                    description = it.description
                )
            }
            .toList()
    }

    interface LoyaltyClient {

        @GET("v2/kitty/v1/profile/balance")
        suspend fun getLoyaltyBalance(
            @Header("Authorization") token: String
        ): LoyaltyBalanceResponse

        @GET("v2/kitty/v1/maxxing/my-changes")
        suspend fun getUserLoyaltyHistory(
            @Header("Authorization") token: String,
            @Query("exclude_reasons[]") excludeReasons: List<Int>
        ): UserLoyaltyChangesResponse

        @GET("v2/kitty/v1/maxxing/my-profile")
        suspend fun getUserLoyaltyInfo(
            @Header("Authorization") token: String
        ): UserLoyaltyInfoResponse
    }
}
