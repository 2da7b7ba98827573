/*
 * Declares the paired and the unpaired reset of the tier secure password. Each variant has a reset
 * start, an ident start and an ident completion. The unpaired variant also has its own
 * set-password call.
 */
package de.talrato.c24.security.data.passwordreset

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetIdentCompleteResponse
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetIdentStartResponse
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetResponse

/**
 * The password reset calls. Every result is the response body, null when the call failed.
 */
interface PasswordResetDataSource {
    /**
     * Both ident starts take the provider, the reset UUID and whether the recording should be
     * stored. Only the parameter name differs: identProvider here, identProviders in
     * startPairedIdent.
     */
    suspend fun startUnpairedIdent(
        identProvider: IdentStartProvidersEnum,
        passwordResetUuid: String,
        shouldStoreRecording: Boolean,
    ): PasswordResetIdentStartResponse?

    suspend fun startPairedIdent(
        identProviders: IdentStartProvidersEnum,
        passwordResetUuid: String,
        shouldStoreRecording: Boolean,
    ): PasswordResetIdentStartResponse?

    suspend fun completePairedIdent(userIdentifier: String, token: String): PasswordResetIdentCompleteResponse?

    suspend fun completeUnpairedIdent(userIdentifier: String, token: String): PasswordResetIdentCompleteResponse?

    suspend fun startPairedPasswordReset(password: String): PasswordResetResponse?

    suspend fun setUnpairedTierSecurePassword(token: String, password: String): PasswordResetResponse?

    suspend fun startUnpairedPasswordReset(userIdentifier: String, userPassword: String): PasswordResetResponse?
}
