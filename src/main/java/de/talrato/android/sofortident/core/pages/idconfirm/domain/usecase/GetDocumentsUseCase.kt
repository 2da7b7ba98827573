package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.DocumentsRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * UseCase to retrieve document information for a given case ID.
 *
 * This use case fetches document details, such as terms and conditions, by invoking the
 * [DocumentsRepository]'s `getTermsAndConditions` method.
 *
 * It repeatedly polls the repository at intervals until the document state is either
 * [TermsAndConditions.State.FETCHED] or [TermsAndConditions.State.UNAVAILABLE], indicating
 * that the document fetch process has completed.
 *
 * This ensures that any retries are handled, and the polling stops upon a definitive
 * document state or an error.
 */
class GetDocumentsUseCase @Inject constructor(
    private val getCaseIdUseCase: GetCaseIdUseCase,
    private val documentsRepository: DocumentsRepository,
    private val dispatcherManager: DispatcherManager,
) {
    companion object {
        private const val RETRY_DELAY_IN_MILLISECONDS: Long = 1000
    }

    /**
     * Emits exactly one result and then completes.
     */
    fun launch(): Flow<ResultWrapper<TermsAndConditions, BasicAppError>> =
        flow {
            // Polling has no attempt limit. It stops only on a final state, an error, or
            // cancellation of the collector.
            while (true) {
                // The case ID is re-read on every poll. Only the first emission of each repository
                // flow is used.
                val result = documentsRepository.getTermsAndConditions(
                    caseId = getCaseIdUseCase.launch(),
                ).first()

                when (result) {
                    is ResultWrapper.Success -> {
                        // Any other state is not emitted. The loop waits
                        // RETRY_DELAY_IN_MILLISECONDS (1000 ms) and asks again.
                        when (result.data.state) {
                            TermsAndConditions.State.FETCHED, TermsAndConditions.State.UNAVAILABLE -> {
                                emit(result)
                                break
                            }

                            else -> {}
                        }
                    }

                    is ResultWrapper.Error -> {
                        // Every error ends polling and is passed on. Only non-network errors are
                        // also logged to crash reporting.
                        if (result.error is BasicAppError.AppNetworkError) {
                            emit(result)
                        } else {
                            logCrashReportingException(InfoException("IdConfirm: Terms and conditions request timeout"))
                            emit(result)
                        }
                        break
                    }
                }
                // The requests and this wait run on the default dispatcher because of flowOn. The
                // collector still receives the result in its own context.
                delay(RETRY_DELAY_IN_MILLISECONDS)
            }
        }.flowOn(dispatcherManager.Default)
}
