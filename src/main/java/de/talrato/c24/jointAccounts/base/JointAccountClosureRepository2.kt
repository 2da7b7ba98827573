/*
 * Closure repository that calls the closure service with the current token on the default
 * dispatcher. Both operations inspect the result flag of the response body and throw
 * PostCloseJointAccountResponseException, wrapping that body, when the flag is false.
 */
package de.talrato.c24.jointAccounts.base

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.jointAccounts.base.data.closure.PostCloseJointAccountResponse
import de.talrato.c24.jointAccounts.base.data.closure.PostConfirmCloseJointAccountRequest
import de.talrato.c24.jointAccounts.base.exception.PostCloseJointAccountResponseException
import kotlinx.coroutines.withContext

class JointAccountClosureRepository2(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val jointAccountClosureService: JointAccountClosureService,
) : JointAccountClosureRepository {
    override suspend fun confirmClosure(
        confirmCloseJointAccountRequest: PostConfirmCloseJointAccountRequest
    ): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            val response = jointAccountClosureService.confirmJointAccountClosure(
                tokenReceiver.getToken(),
                confirmCloseJointAccountRequest
            )
            // Returns true when the body's result is true and throws when it is false. A missing
            // body yields false instead of an exception.
            response.body()?.let {
                if (it.result) it.result else throw PostCloseJointAccountResponseException(it)
            } ?: false
        }

    override suspend fun startClosure(): PostCloseJointAccountResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            val response = jointAccountClosureService.startJointAccountClosure(
                tokenReceiver.getToken()
            )
            // Returns the body unchanged when its result is true, and null when there is no body.
            // A body whose result is false is thrown inside the exception rather than returned.
            response.body()?.also {
                if (!it.result) throw PostCloseJointAccountResponseException(it)
            }
        }
}
