/*
 * Four possible outcomes of a login attempt, as singleton objects of a sealed class so callers can
 * match them exhaustively.
 */
package com.eltatia.eltatia.manager.authentication

sealed class AuthenticationLoginResult {

    object UserLoggedIn: AuthenticationLoginResult()
    object UserCancelled: AuthenticationLoginResult()
    object UserAskedToCreateAccount: AuthenticationLoginResult()
    object UserAskedToResetPassword: AuthenticationLoginResult()

}
