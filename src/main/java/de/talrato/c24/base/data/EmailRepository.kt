package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchUserResponse

/**
 * The email change: start it, then complete it with the PIN or the mailed verification code. Each
 * call returns the response body, null when the backend sent none.
 */
interface EmailRepository {
    suspend fun confirmEmail(email: String, verificationCode: String): PatchUserResponse?

    suspend fun sendVerificationEmail(email: String, pinCode: String): PatchUserResponse?

    suspend fun updateEmail(newEmail: String): PatchUserResponse?
}
