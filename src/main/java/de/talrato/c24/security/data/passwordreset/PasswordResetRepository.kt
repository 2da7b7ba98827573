/*
 * Implements the password reset data source. Each method wraps its arguments in a request object,
 * calls the reset service on the default dispatcher and returns the response body. Because
 * withContext suspends until the call finishes, callers get the body directly and need not switch
 * threads themselves. Paired methods also pass a token fetched from the token provider on every
 * call. Unpaired methods send no such token and identify the user only through fields in the
 * request.
 */
package de.talrato.c24.security.data.passwordreset

import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.data.passwordreset.requests.PostPasswordResetCompleteRequest
import de.talrato.c24.security.data.passwordreset.requests.PostPasswordResetIdentRequest
import de.talrato.c24.security.data.passwordreset.requests.PostPasswordResetStartRequest
import de.talrato.c24.security.data.passwordreset.requests.PostSetUnpairedTierSecurePasswordRequest
import de.talrato.c24.security.data.passwordreset.requests.PostUnpairedPasswordResetStartRequest
import kotlinx.coroutines.withContext

class PasswordResetRepository(
    private val passwordResetService: PasswordResetService,
    prefsUtil: PreferenceStore,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val timeSynchronizer: TimeProvider,
) : PasswordResetDataSource {
    /**
     * The arguments go to the request constructor positionally as userIdentifier, provider.value,
     * then diffName, so this order must match the request's parameter order. No auth token is
     * sent.
     */
    override suspend fun startUnpairedIdent(provider: IdentStartProvidersEnum, userIdentifier: String, diffName: Boolean) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.startUnpairedIdent(
                PostPasswordResetIdentRequest(
                    userIdentifier,
                    provider.value,
                    diffName
                )
            ).body()
        }

    /**
     * Builds the same request as the unpaired start, but also passes the provider's current token
     * as a separate argument from the request.
     */
    override suspend fun startPairedIdent(provider: IdentStartProvidersEnum, userIdentifier: String, diffName: Boolean) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.startPairedIdent(
                token = tokenReceiver.getToken(),
                request = PostPasswordResetIdentRequest(
                    userIdentifier,
                    provider.value,
                    diffName
                )
            ).body()
        }

    /**
     * Two tokens meet here. The token parameter goes into the request body with userIdentifier,
     * while the separate token argument comes from the token provider.
     */
    override suspend fun completePairedIdent(userIdentifier: String, token: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.completePairedIdent(
                token = tokenReceiver.getToken(),
                request = PostPasswordResetCompleteRequest(
                    userIdentifier,
                    token
                )
            ).body()
        }

    /**
     * This is the unpaired counterpart: only the request body carries the token parameter, and
     * nothing is fetched from the token provider.
     */
    override suspend fun completeUnpairedIdent(userIdentifier: String, token: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.completeUnpairedIdent(
                PostPasswordResetCompleteRequest(
                    userIdentifier,
                    token
                )
            ).body()
        }

    /**
     * The request holds only the password. Unlike the unpaired start, no user identifier is sent,
     * and the provider token accompanies the call.
     */
    override suspend fun startPairedPasswordReset(password: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.startPairedPasswordReset(
                token = tokenReceiver.getToken(),
                request = PostPasswordResetStartRequest(password)
            ).body()
        }

    /**
     * The token is a plain request field placed before the password. It is passed in by the
     * caller, not read from the token provider.
     */
    override suspend fun setUnpairedTierSecurePassword(token: String, password: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.setUnpairedTierSecurePassword(
                PostSetUnpairedTierSecurePasswordRequest(token, password)
            ).body()
        }

    /**
     * Sends the identifier and password in the body with no provider token, so this call does not
     * depend on a stored token.
     */
    override suspend fun startUnpairedPasswordReset(userIdentifier: String, userPassword: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            passwordResetService.startUnpairedPasswordReset(
                PostUnpairedPasswordResetStartRequest(
                    userIdentifier,
                    userPassword
                )
            ).body()
        }

    companion object
}
