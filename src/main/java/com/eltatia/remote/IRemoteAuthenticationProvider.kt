package com.eltatia.remote

import com.eltatia.shared.model.user.UserAccessToken
import fr.melteren.toolkit.Url

/**
 * Shares a user's session with the web content shown in web views.
 */
interface IRemoteAuthenticationProvider {

    /**
     * Try to log the provided user in the webviews.
     *
     * @param maiamApiUrl to know where to inject the user access token into webviews
     * @param userAccessToken to log user in
     */
    suspend fun logUserInWebViews(maiamApiUrl: Url, userAccessToken: UserAccessToken)
}
