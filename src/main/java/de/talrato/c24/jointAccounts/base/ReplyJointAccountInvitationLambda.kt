/*
 * Sends a receiver's answer to a joint account invitation using the repository's service, token
 * and DAO. A 400 reply removes the local invitation and may throw the parsed error list. A
 * successful reply also removes it, and the method returns whether the call succeeded.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import java.io.IOException
import timber.log.Timber

class ReplyJointAccountInvitationLambda(
    private val repository: JointAccountCreationRepositoryImpl,
    private val invitationId: String,
    private val request: ReplyJointAccountInvitationRequest,
) {
    suspend fun invoke(): Boolean {
        val response = repository.jointAccountInvitationService.answerInvitationForReceiver(
            repository.tokenReceiver.getToken(),
            invitationId,
            request
        )
        // The local record is deleted before the error body is parsed, so it is gone even if
        // parsing then throws.
        if (response.code() == 400) {
            repository.jointAccountInvitationDao.deleteByUuid(invitationId)
            response.errorBody()?.let {
                // Unreadable bodies are logged and ignored, malformed JSON is rethrown
                var value: JointAccountInvitationErrorResponse? = null
                try {
                    // An IOException while reading the body is only logged, leaving value null, so
                    // the method falls through and returns false.
                    value = GsonInstrumentation.fromJson(Gson(), it.string(), InvitationErrorResponseType().type)
                } catch (e: IOException) {
                    Timber.e(e)
                } catch (e: JsonSyntaxException) {
                    throw e
                }
                // A parsed response with a null errors list throws nothing, and the 400 path then
                // returns false.
                value?.errors?.let { value ->
                    throw JointAccountErrorsException(value)
                }
            }
        }
        if (response.isSuccessful) {
            repository.jointAccountInvitationDao.deleteByUuid(invitationId)
        }
        // Both branches yield isSuccessful; for example, a 400 reply with no errors list returns
        // false.
        return if (response.isSuccessful) response.isSuccessful else response.isSuccessful
    }
}
