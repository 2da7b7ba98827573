/*
 * Sends the confirmation request for one invitation and reports through a Boolean whether the
 * server accepted it. A 400 drops that invitation's local row and throws
 * JointAccountErrorsException when the parsed error body lists errors. Failures other than 400
 * throw nothing and just return false.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import java.io.IOException
import timber.log.Timber

class ConfirmInvitation(
    private val repository: JointAccountCreationRepository,
    private val invitationId: String,
    private val request: ConfirmJointAccountInvitationRequest
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.jointAccountInvitationService.confirmJointAccountInvitation(
            token = repository.tokenReceiver.token,
            uuid = invitationId,
            request = request
        )
        if (response.code() == 400) {
            repository.jointAccountInvitationDao.deleteByUuid(invitationId)
            val errorResponse = response.errorBody()?.let { responseBody ->
                val errorResponseType = ConfirmInvitationErrorTypeToken().type
                try {
                    GsonInstrumentation.fromJson<JointAccountInvitationErrorResponse>(Gson(), responseBody.string(), errorResponseType)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                } catch (exception: JsonSyntaxException) {
                    throw exception
                }
            }
            // There is no return here: a 400 without listed errors falls through to the success
            // check, which is false, so invoke returns false.
            errorResponse?.errors?.let { errors ->
                throw JointAccountErrorsException(errors)
            }
        }
        if (response.isSuccessful) {
            // Success clears every stored invitation, not only this UUID, so nothing stays pending
            // locally after a confirmation.
            repository.jointAccountInvitationDao.deleteAll()
        }
        return response.isSuccessful
    }
}
