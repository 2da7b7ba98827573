package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.BankingResultStatus
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.CoroutineScope

/**
 * Refresh step passed to NavigationUtils2 by AccountsRefresher; the scope argument is not used.
 */
internal class RefreshAccountsBlock(
    private val showLoading: Boolean,
    private val owner: AccountsRefresher
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only BaseResponseException is caught; any other exception from these steps reaches the
        // caller.
        try {
            // The loading state is only published when showLoading is false.
            if (!showLoading) {
                owner.mutableState.emit(
                    de.talrato.c24.base.data.banking.LoadingState().apply {
                        state = BankingResultStatus.LOADING
                    }
                )
            }

            // Calling the method that loads the customer's external accounts.
            val response = owner.bankAccountRepository.getExternalAccounts()

            // The total balance of the external accounts is saved in customerBalanceRepository.
            runCatching {
                // A failure here is discarded, so the account save, invalidation and finished
                // state still follow.
                owner.customerBalanceRepository.saveBalance(
                    null, null, null, response.customerExternalAccountsTotalBalance, null
                )
            }

            // We are saving the accounts.
            runCatching {
                val cache = response.accounts.map { it.toDomain() }
                // Failures are discarded as well; the save also clears the joint account
                // selection.
                owner.updateBankAccountsUseCase.saveBankAccounts(
                    cache,
                    listOf(),
                    true
                )
            }

            // Invalidate bank accounts
            owner.bankAccountRepository.invalidateAccountCache()

            // The finished state is only published when showLoading is false.
            if (!showLoading) {
                owner.mutableState.emit(de.talrato.c24.base.data.banking.LoadingState())
            }
        } catch (ex: BaseResponseException) {
            // The error state is only published when showLoading is false.
            if (!showLoading) {
                owner.mutableState.emit(
                    de.talrato.c24.base.data.banking.LoadingState().apply {
                        owner.bankAccountRepository.selectedAccountId
                        state = BankingResultStatus.ERROR
                    }
                )
            }
        }
    }
}
