package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import de.talrato.c24.investmentoffering.data.MoneyTransferFormData
import kotlinx.coroutines.flow.Flow

class InvestmentMoneyTransferPayOutUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {
    val repository: InvestmentAccountService get() = investmentMoneyTransferRepository

    /** The stored pay-out form data (sender, receiver, amount); null while nothing is stored. */
    val payOutFlow: Flow<MoneyTransferFormData?> get() = investmentMoneyTransferRepository.getDebitAccountState()

}
