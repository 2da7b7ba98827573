package de.talrato.c24.base.util.loginhandler

import de.talrato.c24.base.data.login.LoginSessionStore
import retrofit2.Response

/**
 * Stores the session of a login response. [isRetryAllowed] tells whether a failed login may be
 * tried again.
 */
interface LoginResponseHandler {
    suspend fun handleLoginResponse(
        phoneNumber: String,
        response: Response<out LoginSessionStore>,
        isRetryAllowed: Boolean
    ): Boolean
}
