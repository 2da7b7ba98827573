/*
 * Runs the password-change calls against PasswordChangeService, each inside withContext on the
 * default dispatcher from CoroutineDispatchers. Every call fetches a token from the TokenProvider,
 * wraps its arguments in a request object and passes both to the service. The prefsUtil and
 * calendarProvider arguments are accepted but not used by these calls.
 */
package de.talrato.c24.security.data.passwordchange

import de.talrato.c24.security.data.passwordchange.responses.PasswordChangeResponse
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.data.passwordchange.requests.PostPasswordChangeCardCodeRequest
import de.talrato.c24.security.data.passwordchange.requests.PostPasswordChangeTierPasswordRequest
import de.talrato.c24.security.data.passwordchange.requests.PutPasswordChangeSetPasswordRequest
import kotlinx.coroutines.withContext

/**
 * @param service used to make api calls
 * @param prefsUtil provides preference utilities.
 * @param schedulerProvider provides the threads for async data retrieval
 *
 * Implementation of the repository (Single source of Truth) for data about Password Change
 */
class PasswordChangeRepositoryImpl(
    private val service: PasswordChangeService,
    prefsUtil: PreferenceStore,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val calendarProvider: DateProvider
) : PasswordChangeDataSource {

    /**
     * Yields the body of the card-code response as a PasswordChangeResponse, or null when that
     * body is null, so callers must handle null.
     */
    override suspend fun startPasswordChange(cardCode: String): PasswordChangeResponse? = withContext(schedulerProvider.defaultDispatcher) {
        // The token is fetched again on every call, so each request carries whatever token the
        // provider holds at that moment.
        val token = tokenReceiver.getToken()
        val requestBody = PostPasswordChangeCardCodeRequest(cardCode)
        service.verifyCardCode(token, requestBody).body()
    }

    override suspend fun verifyOldTierPassword(passwordChangeUuid: String, password: String): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        val token = tokenReceiver.getToken()
        val requestBody = PutPasswordChangeSetPasswordRequest(passwordChangeUuid, password)
        // Only the success flag of the response is used and the body is dropped, so false means a
        // non-successful status.
        service.setPassword(token, requestBody).isSuccessful
    }

    override suspend fun setPassword(passwordChangeUuid: String, tierSecurePassword: String): PasswordChangeResponse? = withContext(schedulerProvider.defaultDispatcher) {
        val token = tokenReceiver.getToken()
        // Sends the new password together with the same passwordChangeUuid, and returns the
        // response body, which may be null.
        val requestBody = PostPasswordChangeTierPasswordRequest(passwordChangeUuid, tierSecurePassword)
        service.verifyOldTierPassword(token, requestBody).body()
    }

    companion object
}
