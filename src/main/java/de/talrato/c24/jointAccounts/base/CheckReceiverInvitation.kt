/*
 * Checks one invitation from the receiver's side, stores a reply record on success and publishes
 * the outcome through the repository's invitationState. Each branch sets that state before it
 * throws or returns. It becomes RequestHasFailed with NetworkException when isTeapotResponse is
 * true, and InvitationError on a 400 and on other failures. It becomes SuccessfullyLinked on a 2xx
 * with a body, which also stores an InvitationReply row naming the inviter. Error bodies are
 * parsed with ReceiverInvitationErrorTypeToken, and a listed error becomes
 * JointAccountErrorsException.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.data.account.jointAccount.InvitationType
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.usecases.accounts.joint.JointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import java.io.IOException
import timber.log.Timber

class CheckReceiverInvitation(
    private val repository: JointAccountCreationRepository,
    private val invitationId: String
) {
    suspend operator fun invoke(): CheckJointAccountInvitationResponse? {
        val response = repository.jointAccountInvitationService.checkInvitationForReceiver(
            token = repository.tokenReceiver.token,
            uuid = invitationId
        )
        val result = response.body()

        if (response.isTeapotResponse()) {
            // The state is set before throwing, so observers of invitationState see the failure
            // even though the caller only gets the exception.
            repository.invitationState.value = JointAccountInvitationResponse.RequestHasFailed
            throw NetworkException()
        }

        if (response.code() == 400) {
            // Deletion and the error state come first, so both stand whether the body then parses,
            // fails to read or throws.
            repository.jointAccountInvitationDao.deleteByUuid(invitationId)
            repository.invitationState.value = JointAccountInvitationResponse.InvitationError
            val errorResponse = response.errorBody()?.let { responseBody ->
                val errorResponseType = ReceiverInvitationErrorTypeToken().type
                try {
                    GsonInstrumentation.fromJson<JointAccountInvitationErrorResponse>(Gson(), responseBody.string(), errorResponseType)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                } catch (exception: JsonSyntaxException) {
                    throw exception
                }
            }
            errorResponse?.errors?.let { errors ->
                throw JointAccountErrorsException(errors)
            }
            // Reached when the error body could not be read or lists no errors; invitationState
            // already holds InvitationError.
            return null
        }
        if (!response.isSuccessful) {
            repository.invitationState.value = JointAccountInvitationResponse.InvitationError
            throw NetworkFailureException()
        }
        // A 2xx without a body leaves invitationState untouched and returns null.
        if (response.isSuccessful && result != null) {
            repository.invitationState.value = JointAccountInvitationResponse.SuccessfullyLinked
            repository.jointAccountInvitationDao.insertOne(
                JointAccountInvitationEntity(
                    invitationUuid = invitationId,
                    counterpart = result.inviterName,
                    type = InvitationType.InvitationReply
                )
            )
            return result
        }
        return result
    }
}
