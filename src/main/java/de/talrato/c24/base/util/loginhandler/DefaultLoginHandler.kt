package de.talrato.c24.base.util.loginhandler

import de.talrato.c24.base.data.login.LoginSessionStore
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.InvalidRegexException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Default implementation of LoginHandler that handles login responses by storing tokens locally,
 * managing session persistence, and clearing tokens as needed.
 *
 * This class handles different login scenarios (success/failure) and manages:
 * - Token storage and clearing
 * - Authentication type and phone number persistence
 * - PIN login timestamps
 * - Error handling for various HTTP status codes
 */
class DefaultLoginHandler(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenHolder: TokenHolder,
    private val prefsUtil: PreferenceStore
) :
    LoginResponseHandler {

    /**
     * Processes the login response and updates the session accordingly.
     *
     * Flow:
     * 1. If login was successful and data is not null:
     *    - Stores authentication tokens and user credentials in the TokenHolder.
     *    - Stores the authentication type, phone number and last PIN login day.
     * 2. Otherwise:
     *    - Clears tokens from TokenHolder.
     *    - Throws an exception matching the error, or returns false for a 400 without error body.
     *
     * @param phoneNumber The phone number used for the login attempt.
     * @param response The LoginResponse containing the result of the login attempt.
     * @param isRetryAllowed Whether a 401 response is reported as UnauthorizedException.
     * @return Boolean indicating whether the login was successful.
     */
    override suspend fun handleLoginResponse(
        phoneNumber: String,
        response: Response<out LoginSessionStore>,
        isRetryAllowed: Boolean
    ): Boolean = withContext(schedulerProvider.default) {
        // Success needs both a 2xx code and a non-null body. A 2xx with an empty body takes the
        // failure branch, so tokens are cleared and an exception is thrown.
        when {
            response.isSuccessful && response.body() != null -> {
                // The null check in the condition above is what makes this non-null assertion
                // hold.
                val loginData = response.body()!!
                // Store new tokens and user information
                with(loginData) {
                    tokenHolder.storeToken(
                        tokenType,
                        accessToken,
                        refreshToken,
                        accessTokenExpiresAt,
                        tokenExpiry
                    )

                    // Both values are written only after the tokens are stored, so they are never
                    // saved for a login whose tokens were not.
                    prefsUtil.putStringWithExpiry(
                        "authentication_type",
                        authenticationType,
                        0,
                        null
                    )
                    prefsUtil.putStringWithExpiry("phone_number", phoneNumber, 0, null)
                }

                // Set last PIN login timestamp
                prefsUtil.putLong(
                    "last_pin_log_in_key", NavigationUtils.currentStartOfDayMillis()
                )

                // This flag is set to true on every successful login, not only the first.
                prefsUtil.putBoolean(
                    "show_last_received_transaction_indicator_after_login",
                    true
                )

                true
            }

            else -> {
                // Tokens are cleared before any status check, so every failure path leaves
                // TokenHolder empty, including the one that returns false.
                tokenHolder.clear()

                when {
                    // A 418 always maps to ResponseBodyException, whatever the body holds.
                    response.code() == 418 -> throw ResponseBodyException()
                    response.code() == 400 -> {
                        // A 400 without an error body is the only failure that returns false
                        // instead of throwing. The text match is case-sensitive.
                        response.errorBody()?.let { errorBody ->

                            if (errorBody.source().peek().readUtf8().contains("INVALID_REGEX", false)) {
                                throw InvalidRegexException()
                            } else {
                                throw BaseResponseException(errorBody)
                            }
                        } ?: false
                    }

                    // A 401 becomes UnauthorizedException only when a retry is allowed. Otherwise
                    // it falls through to the generic BaseResponseException.
                    response.code() == 401 && isRetryAllowed -> throw UnauthorizedException()
                    else -> throw BaseResponseException(response.errorBody())
                }
            }
        }
    }
}
