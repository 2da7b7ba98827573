/*
 * Requests a QES TAN for the current case inside a cold flow that emits at most one result per
 * collection, retrying on network errors.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.usecase

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Starts the tan send process directly from the QES.
 * In case of a network error waits and retries the request while attempts are left.
 */
class RequestQesTanUseCase @Inject internal constructor(
    private val qesRepository: QesRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    private suspend fun requestTan(
        collector: FlowCollector<ResultWrapper<Unit, BasicAppError>>,
        attemptsLeft: Int,
    ) {
        // The case id is read again on every attempt, because this call sits inside the recursive
        // function.
        val result = qesRepository.requestQesTan(getCaseIdUseCase.launch())
        when (result) {
            is ResultWrapper.Success -> collector.emit(result)
            is ResultWrapper.Error -> {
                // Only network errors are retried; any other error, or a network error once
                // attemptsLeft reaches 0, is emitted unchanged.
                if (result.error is BasicAppError.AppNetworkError && attemptsLeft > 0) {
                    delay(NEXT_ATTEMPT_DELAY)
                    requestTan(collector, attemptsLeft - 1)
                } else {
                    collector.emit(result)
                }
            }
        }
    }

    fun launch(): Flow<ResultWrapper<Unit, BasicAppError>> = flow {
        requestTan(this, MAX_ATTEMPT)
    }

    companion object {
        private const val NEXT_ATTEMPT_DELAY: Long = 2_000
        /**
         * With MAX_ATTEMPT = 1 the request runs at most twice: the first call gets 1, a network
         * error waits 2 seconds and retries with 0, and that attempt's result is emitted whatever
         * it is.
         */
        private const val MAX_ATTEMPT = 1
    }
}
