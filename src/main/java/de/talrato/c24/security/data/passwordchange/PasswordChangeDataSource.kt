/*
 * Password change steps: start with a card code, verify the old password, then set the new one.
 * The last two take a passwordChangeUuid.
 */
package de.talrato.c24.security.data.passwordchange

import de.talrato.c24.security.data.passwordchange.responses.PasswordChangeResponse


interface PasswordChangeDataSource {
    suspend fun startPasswordChange(cardCode: String): PasswordChangeResponse?

    suspend fun verifyOldTierPassword(passwordChangeUuid: String, password: String): Boolean

    suspend fun setPassword(passwordChangeUuid: String, tierSecurePassword: String): PasswordChangeResponse?
}
