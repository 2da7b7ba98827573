/*
 * Sends email change requests through the user service on the default dispatcher, each with the
 * token the holder returns. updateEmail calls the start endpoint; sendVerificationEmail and
 * confirmEmail both call the complete endpoint, filling only the pin code or only the verification
 * code and leaving the other null. Each method returns the response body.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.EmailCompleteChangeRequest
import de.talrato.c24.base.data.user.models.EmailStartChangeRequest
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.exceptions.InvalidEmailException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.withContext

class ProfileRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val userService: UserService,
    private val tokenHolder: TokenHolder,
) : EmailRepository {
    //region sendVerificationEmail
    override suspend fun sendVerificationEmail(
        email: String,
        pinCode: String,
    ) = withContext(schedulerProvider.default) {
        userService.completeEmailChange(
            tokenHolder.getToken(),
            EmailCompleteChangeRequest(email, pinCode, null),
        ).body()
    }
    //endregion

    //region confirmEmail
    override suspend fun confirmEmail(
        email: String,
        verificationCode: String,
    ) = withContext(schedulerProvider.default) {
        userService.completeEmailChange(
            tokenHolder.getToken(),
            EmailCompleteChangeRequest(email, null, verificationCode),
        ).body()
    }
    //endregion

    override suspend fun updateEmail(newEmail: String) = withContext(schedulerProvider.default) {
        val response = userService.startEmailChange(
            tokenHolder.getToken(),
            EmailStartChangeRequest(newEmail),
        )
        // Only status 400 becomes InvalidEmailException; every other status, failures included,
        // returns the body as is.
        if (response.code() == 400) {
            throw InvalidEmailException()
        } else {
            response.body()
        }
    }
}
