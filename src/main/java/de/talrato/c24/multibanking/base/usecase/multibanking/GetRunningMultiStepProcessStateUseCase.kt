package de.talrato.c24.multibanking.base.usecase.multibanking

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import kotlinx.coroutines.flow.Flow

/**
 * Feeds processState in GetBankConnectionMultiBankingStateUseCase, where every branch passes it
 * through regardless of which connection is updating.
 */
class GetRunningMultiStepProcessStateUseCase(
    private val multiStepUpdaterRepository: MultiStepUpdaterRepository
) {

    /**
     * Obtains the state of the multi-step-update-process from the repository as a flow
     *
     * @return flow of the [MultiBankingProcessState] of the multi-step-update-process
     */
    operator fun invoke(): Flow<MultiBankingProcessState> {

        // converts the live process state of the repository into a flow
        return (multiStepUpdaterRepository.liveMultiStepProcessState as LiveData<MultiBankingProcessState>).asFlow()
    }
}
