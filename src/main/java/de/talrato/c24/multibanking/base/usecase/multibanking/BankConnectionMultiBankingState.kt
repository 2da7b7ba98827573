package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.enums.MultiBankingProcessState

/**
 * Defaults describe the idle case: process state NONE and both flags false.
 * GetBankConnectionMultiBankingStateUseCase never sets both flags true together.
 */
data class BankConnectionMultiBankingState(
    var processState: MultiBankingProcessState = MultiBankingProcessState.NONE,
    /*
    True if this bank connection is currently being updated and a valid time span exists for the
    current multi-step-update-process
     */
    val isProcessValidAndFromThisConnection: Boolean = false,
    /*
    True if another bank connection is currently being updated and this bank connection is not
     */
    val isAnotherBankConnectionCurrentlyUpdating: Boolean = false,
)
