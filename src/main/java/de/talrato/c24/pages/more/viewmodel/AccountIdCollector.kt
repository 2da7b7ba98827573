package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AccountIdCollector(private val viewModel: MoreTabViewModel) {

    // Emits the stored account id; without one, loads the primary bank account and flags the lookup meanwhile.
    suspend fun collect(collector: FlowCollector<String?>) {
        // A non-null result is emitted as is, and no lookup runs.
        val value = viewModel.bankAccountRepository.hasLinkedAccounts()
        if (value != null) {
            collector.emit(value)
        } else {
            viewModel.permissionFlow.emit(true)
            val accountId = try {
                val primaryBankAccount = viewModel.requestMainAccountUseCase.getPrimaryBankAccount()
                primaryBankAccount?.accountNumber
            } finally {
                viewModel.permissionFlow.emit(false)
            }
            collector.emit(accountId)
        }
    }
}
