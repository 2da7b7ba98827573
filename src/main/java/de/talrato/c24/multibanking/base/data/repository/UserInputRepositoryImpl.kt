/*
 * Sends a user's answers and choices for a multistep financial process to a remote service, and
 * reports whether each request succeeded. Every method switches to the default dispatcher, gets a
 * fresh token for each call, calls the matching service endpoint and returns the response's
 * success flag, except getUserKeys, which returns the response body. Both skip-all variants also
 * mark the multistep as cancelled in the injected cancel holder.
 */
package de.talrato.c24.multibanking.base.data.repository

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.base.data.ProcessTask
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.login.UserKeysResponse
import de.talrato.c24.multibanking.base.network.FinancialProcessService
import de.talrato.c24.multibanking.utils.MultistepCancelHolder
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class UserInputRepositoryImpl(
    private val financialProcessService: FinancialProcessService,
    private val tokenReceiver: TokenProvider,
    private val multistepCancelHolder: MultistepCancelHolder,
    private val schedulerProvider: CoroutineDispatchers
) : UserInputRepository, KoinComponent {
    /**
     * The result is false only when the service answers with an unsuccessful status; an exception
     * thrown by the token provider or the service reaches the caller instead.
     */
    override suspend fun sendUserInput(task: ProcessTask, userInput: UserInput): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.sendUserInputV2(tokenReceiver.getToken(), task.processId, task.taskId, userInput)
        response.isSuccessful
    }

    override suspend fun skipAllTasks(task: ProcessTask): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.skipAllTasks(tokenReceiver.getToken(), task.processId, task.taskId)
        // The cancelled flag is set whether or not the request succeeded, but only once it has
        // returned, so a thrown exception leaves the flag unchanged.
        multistepCancelHolder.setMultistepWasCancelled(true)
        return@withContext response.isSuccessful
    }

    /**
     * This overload identifies the process by its id alone, without a task id.
     */
    override suspend fun skipAllTasks(processId: String): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.skipAllTasks(tokenReceiver.getToken(), processId)
        multistepCancelHolder.setMultistepWasCancelled(true)
        return@withContext response.isSuccessful
    }

    override suspend fun skipNextTask(task: ProcessTask): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.skipNextTask(tokenReceiver.getToken(), task.processId, task.taskId)
        response.isSuccessful
    }

    override suspend fun skipNextTask(processId: String): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.skipNextTask(tokenReceiver.getToken(), processId)
        response.isSuccessful
    }

    override suspend fun userConfirm(task: ProcessTask): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.userConfirm(tokenReceiver.getToken(), task.processId, task.taskId)
        response.isSuccessful
    }

    override suspend fun getUserKeys(): UserKeysResponse? = withContext(schedulerProvider.getDefaultDispatcher()) {
        val response = financialProcessService.getUserKeys(tokenReceiver.getToken())
        // A null result covers both a failed request and an empty body, so callers cannot tell the
        // two apart.
        return@withContext if (response.isSuccessful) response.body() else null
    }
}
