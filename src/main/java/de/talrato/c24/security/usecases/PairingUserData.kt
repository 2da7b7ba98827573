/*
 * Tokens for the pairing flow; either expiry value may be null.
 */
package de.talrato.c24.security.usecases

data class PairingUserData(
    val tokenType: String,
    val accessToken: String,
    val refreshToken: String,
    val accessTokenExpiresAt: Long?,
    val refreshTokenExpiresAt: Long?
)
