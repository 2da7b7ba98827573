/*
 * PIN reset steps: start with an email and an identifier, start and complete the ident, then
 * complete the reset. Every call returns a Result, so callers unwrap either success or failure.
 */
package de.talrato.c24.security.data.pinreset

import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartResponse
import de.talrato.c24.base.data.accountIdent.IdentCompleteResponse


interface PinResetDataSource {
    suspend fun startPinReset(email: String, identifier: String): Result<PinResetStartResponse?>

    suspend fun completeIdent(identId: String, verificationSessionId: String): Result<IdentCompleteResponse?>

    suspend fun startIdent(videoIdentUuid: String): Result<PinResetStartAutoIdentResponse?>

    suspend fun completePinReset(uuid: String): Result<Boolean>
}
