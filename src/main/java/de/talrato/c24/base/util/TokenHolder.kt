/*
 * Keeps the current authorization header value, the refresh token and their expiry values in
 * memory. Every method is synchronized on the same instance, so storeToken, clear and getToken see
 * each other's writes. getToken throws InvalidTokenException once the time from nextMillisFor
 * reaches the stored expiry.
 */
package de.talrato.c24.base.util

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.InvalidTokenException
import javax.inject.Inject

/**
 * Implementation of {@code TokenProvider} which simply returns a token if
 * a token exists and the token has not expired.
 */
class TokenHolder @Inject constructor(
    private val timeSynchronizer: TimeProvider
) : TokenProvider {

    private var authorization: String? = null
    private var refreshToken: String? = null
    private var expiresAtMillis = 0L
    private var refreshExpiresAtMillis = 0L

    @Synchronized
    fun clear() {
        authorization = null
        refreshToken = null
        expiresAtMillis = 0L
        refreshExpiresAtMillis = 0L
    }

    /**
     * Checks only that all four fields are set, not the time; after storeToken with a null refresh
     * token or null lifetimes it returns false.
     */
    @Synchronized
    fun hasValidToken(): Boolean =
        authorization != null &&
            refreshToken != null &&
            expiresAtMillis != 0L &&
            refreshExpiresAtMillis != 0L

    @Synchronized
    fun storeToken(
        tokenType: String,
        accessToken: String,
        refreshToken: String?,
        expiresIn: Long?,
        expiresRefreshIn: Long?
    ) {
        authorization = "$tokenType $accessToken"
        this.refreshToken = refreshToken
        // Null lifetimes become 0; for example, expiresIn 300 is stored as 300000.
        expiresAtMillis = (expiresIn ?: 0L) * 1000L
        refreshExpiresAtMillis = (expiresRefreshIn ?: 0L) * 1000L
    }

    @Synchronized
    override fun getToken(): String {
            val now = timeSynchronizer.nextMillisFor()
            if (now >= expiresAtMillis) {
                throw InvalidTokenException()
            }
            return authorization ?: throw InvalidTokenException()
        }
}
