/*
 * Derives a per-connection view of the multi-banking update by combining the running process
 * state, whether a time span exists for the updating connection, and the ids currently updating,
 * mapping each combined value to a new state for the requested id.
 */
package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.combineStates
import kotlinx.coroutines.flow.Flow

class GetBankConnectionMultiBankingStateUseCase(
    private val bankConnectionsRepository: BankConnectionsRepository,
    private val getRunningMultiStepProcessStateUseCase: GetRunningMultiStepProcessStateUseCase,
    private val existsValidTimeSpanForBankConnectionUpdateProcessUseCase: ExistsValidTimeSpanForBankConnectionUpdateProcessUseCase

) {

    /**
     * @return state that maps the multi-banking process status for the requested bank connection
     */
    @Suppress("MaxLineLength")
    operator fun invoke(
        bankConnectionId: String?,
    ): Flow<BankConnectionMultiBankingState> {
        return combineStates(
            getRunningMultiStepProcessStateUseCase.invoke(),
            existsValidTimeSpanForBankConnectionUpdateProcessUseCase.invoke(),
            bankConnectionsRepository.currentlyUpdatingBankConnectionsFlow
        ) { multiBankingProcess, existsValidTimeSpan, updatingBankConnections ->

            when {

                // Checked first, so a connection found in the updating list never reports another
                // connection as updating; for example ids [a, b] with request a gives
                // isAnotherBankConnectionCurrentlyUpdating false and passes the time-span flag
                // through.
                bankConnectionId in updatingBankConnections -> {
                    BankConnectionMultiBankingState(
                        processState = multiBankingProcess,
                        isProcessValidAndFromThisConnection = existsValidTimeSpan,
                        isAnotherBankConnectionCurrentlyUpdating = false
                    )
                }

                // Reached only when the requested id is absent, including a null id, so any
                // non-empty list marks another connection as updating and the time-span flag is
                // forced false.
                updatingBankConnections.isNotEmpty() -> {
                    BankConnectionMultiBankingState(
                        processState = multiBankingProcess,
                        isProcessValidAndFromThisConnection = false,
                        isAnotherBankConnectionCurrentlyUpdating = true
                    )
                }

                else -> {
                    // No connection is updating, so both flags keep their false defaults and only
                    // the process state is carried.
                    BankConnectionMultiBankingState(
                        processState = multiBankingProcess
                    )
                }
            }
        }
    }
}
