/*
 * Requests a new invite link with the repository's token and hands back the parsed response.
 * Unlike the check use cases, it touches no local storage and sends no invitation UUID. A 400
 * whose error body parses to a list of errors throws JointAccountErrorsException. An unreadable
 * error body is logged through Timber, and a malformed one throws JsonSyntaxException.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import java.io.IOException
import timber.log.Timber

class CreateInviteLink(
    private val repository: JointAccountCreationRepository
) {
    suspend operator fun invoke(): CreateJointAccountInvitationResponse? {
        val response = repository.jointAccountInvitationService.createInviteLink(
            token = repository.tokenReceiver.token
        )
        if (response.code() == 400) {
            val errorResponse = response.errorBody()?.let { responseBody ->
                val errorResponseType = InviteLinkErrorTypeToken().type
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
        }
        // Every other outcome, including a 400 without listed errors, returns whatever body()
        // holds, so callers must handle null.
        return response.body()
    }
}
