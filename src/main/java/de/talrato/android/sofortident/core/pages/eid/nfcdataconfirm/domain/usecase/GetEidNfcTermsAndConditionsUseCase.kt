/*
 * Polls the NFC-data-confirm request until its terms-and-conditions state is final, then emits
 * that one result and completes. Nothing runs until the returned flow is collected.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository.EidNfcDataConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions.State
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetEidNfcTermsAndConditionsUseCase @Inject constructor(
    private val eidNfcDataConfirmRepository: EidNfcDataConfirmRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    companion object {
        /**
         * With five non-final rounds, five delays add about five seconds before the sixth request.
         */
        private const val RETRY_DELAY_IN_MILLISECONDS = 1_000L // 1 second
    }

    fun launch(
        eidSessionId: String
    ): Flow<ResultWrapper<NfcDataConfirm, BasicAppError>> = flow {
        while (true) {
            // first() takes one value and cancels the repository flow, so each round is one
            // request, and the case id is read again every round.
            val result = eidNfcDataConfirmRepository
                .fetchNfcDataConfirm(getCaseIdUseCase.launch(), eidSessionId)
                .first() // first emitted value of the flow

            when (result) {
                is ResultWrapper.Success -> when (result.data.termsAndConditions.state) {
                    // Only these two states end polling with success, and any other state falls
                    // through to the delay.
                    State.FETCHED,
                    State.UNAVAILABLE -> {
                        // Terminal states — emit result and stop polling
                        emit(result)
                        break
                    }

                    else ->
                        Unit // other states → keep polling
                }

                is ResultWrapper.Error -> {
                    // Network errors are emitted without a crash report, while any other error is
                    // logged first. Both branches end the flow.
                    if (result.error is BasicAppError.AppNetworkError) {
                        emit(result)
                    } else {
                        logCrashReportingException(
                            InfoException("EID IdConfirm: Terms and conditions request timeout")
                        )
                        emit(result)
                    }
                    break
                }
            }

            // Delay is cancellable, so cancelling the collector also stops polling.
            delay(RETRY_DELAY_IN_MILLISECONDS)
        }
    }
}
