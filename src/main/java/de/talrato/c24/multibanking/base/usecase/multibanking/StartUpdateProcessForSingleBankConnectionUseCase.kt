package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.multibanking.base.data.BankUpdateData
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository

class StartUpdateProcessForSingleBankConnectionUseCase(
    private val multiStepUpdaterRepository: MultiStepUpdaterRepository,
) {
    suspend operator fun invoke(
        accountId: String,
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {},
        isRefresh: Boolean = false,
        isAutoUpdate: Boolean = false,
    ) {
        multiStepUpdaterRepository.startSingleBankUpdateProcess(
            isRefresh,
            accountId,
            BankUpdateData(accountId, null, isAutoUpdate),
            onStart,
            onFinish,
        )
    }
}
