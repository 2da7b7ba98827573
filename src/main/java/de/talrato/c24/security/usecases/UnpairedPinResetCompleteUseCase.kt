/*
 * Returns true only when a token is stored and startIdent, called with the account id and the
 * optional ident code, answers with a result flag of true. A missing token returns false before
 * any call is made, and a null response, a false flag or any thrown Exception also gives false.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource

class UnpairedPinResetCompleteUseCase(
    private val unpairedPinResetRepository: UnpairedPinResetDataSource,
    private val userRepository: AccountRepository
) {
    suspend fun isUnpairedPinResetComplete(
        unpairedPinResetAccountId: String,
        unpairedPinResetAccountIdent: String?
    ): Boolean {
        // Without a stored token the reset cannot be completed
        if (userRepository.getToken() == null) {
            return false
        }
        return try {
            val result = unpairedPinResetRepository.startIdent(
                accountIdentId = unpairedPinResetAccountId,
                identCode = unpairedPinResetAccountIdent
            )

            // A null response makes this comparison false, not a null pointer error.
            result?.result == true
        } catch (e: Exception) {
            false
        }
    }
}
