/*
 * Fetches the loyalty balance with the user's access token from the authentication manager.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.shared.model.user.UserAccessToken

class LoyaltyBalanceFetcher(private val viewModel: HomeMainViewModel) {

    suspend fun run(): Double? {
        // Without a token it returns null and skips the service call.
        val userAccessToken = viewModel.authenticationManager.getUserAccessToken() ?: return null

        return viewModel.loyaltyService.getBalance(userAccessToken)
    }
}
