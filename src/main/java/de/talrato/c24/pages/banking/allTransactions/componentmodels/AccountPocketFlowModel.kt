/*
 * Merges bank account states and pocket updates into one flow of AllTransactionAccountState. With
 * kotlinx combine, nothing is emitted until both sources have emitted once. After that, each new
 * value from either side is paired with the latest value of the other.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.pages.BasePage
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.pages.banking.allTransactions.data.AllTransactionAccountState
import de.talrato.c24.usecase.BankAccountUseCase
import kotlinx.coroutines.flow.combine
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import org.koin.core.component.get

class AccountPocketFlowModel(
    getAllBankAccountsUseCase: BankAccountUseCase,
    getAllPocketsUseCase: GetAllPocketsUseCase
) : BasePage() {

    val accountsAndPockets = combine(
        getAllBankAccountsUseCase.get<BankAccountRepository>().observeAccountStates(),
        getAllPocketsUseCase.repository.pocketUpdatesFlow()
    ) { accounts, pockets ->
        AllTransactionAccountState(accounts, pockets)
    }
}
