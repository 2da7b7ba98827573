package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.multibanking.base.data.BankUpdateData
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartUpdateProcessForSingleBankConnectionUseCase(
    private val multiStepUpdaterRepository: MultiStepUpdaterRepository,
) {
    suspend operator fun invoke(
        accountId: String,
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {},
        isRefresh: Boolean = false,
        isAutoUpdate: Boolean = false,
    ) = withContext(Dispatchers.Main) {
        // the repository sets its live data, which only the main thread may do; its callers start this in the
        // application scope, off the main thread
        multiStepUpdaterRepository.startSingleBankUpdateProcess(
            isRefresh,
            accountId,
            BankUpdateData(accountId, null, isAutoUpdate),
            onStart,
            onFinish,
        )
    }
}
