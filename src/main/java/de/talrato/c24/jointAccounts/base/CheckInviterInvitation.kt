/*
 * Asks the invitation service, as the inviter, about one invitation and mirrors the outcome in the
 * local invitation table. The request carries the repository's current token and the invitation
 * UUID, and the status then picks the path. When isTeapotResponse is true it throws
 * NetworkException. A 400 deletes the local row and may throw JointAccountErrorsException. Other
 * failures throw NetworkFailureException. A 2xx with a body stores an InvitationConfirmation row
 * naming the recipient.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.data.account.jointAccount.InvitationType
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import java.io.IOException
import timber.log.Timber

class CheckInviterInvitation(
    private val repository: JointAccountCreationRepository,
    private val invitationId: String
) {
    suspend operator fun invoke(): CheckJointAccountConfirmationResponse? {
        val response = repository.jointAccountInvitationService.checkInvitationForInviter(
            token = repository.tokenReceiver.token,
            uuid = invitationId
        )
        val result = response.body()
        if (response.isTeapotResponse()) {
            throw NetworkException()
        }
        if (response.code() == 400) {
            // The local row is removed before the error body is read, so it is gone even when
            // parsing, or the thrown error list, aborts the call.
            repository.jointAccountInvitationDao.deleteByUuid(invitationId)
            val errorResponse = response.errorBody()?.let { responseBody ->
                val errorResponseType = object : TypeToken<JointAccountInvitationErrorResponse>() {}.type
                try {
                    GsonInstrumentation.fromJson<JointAccountInvitationErrorResponse>(Gson(), responseBody.string(), errorResponseType)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                } catch (exception: JsonSyntaxException) {
                    throw exception
                }
            }
            // A 400 whose body cannot be read, or that lists no errors, returns null instead of
            // throwing; a malformed body escapes as JsonSyntaxException.
            errorResponse?.errors?.let { errors ->
                throw JointAccountErrorsException(errors)
            }
            return null
        }
        if (!response.isSuccessful) {
            throw NetworkFailureException()
        }
        // A 2xx without a body stores nothing and returns null, the same value a quiet 400
        // returns.
        if (response.isSuccessful && result != null) {
            repository.jointAccountInvitationDao.insertOne(
                JointAccountInvitationEntity(
                    invitationUuid = invitationId,
                    counterpart = result.recipientName,
                    type = InvitationType.InvitationConfirmation
                )
            )
        }
        return result
    }
}
