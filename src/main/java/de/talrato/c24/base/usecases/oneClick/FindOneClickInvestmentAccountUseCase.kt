/*
 * Finds the first primary account with the investment type whose investmentData has
 * isCallMoneyEasyInvest true and returns that whole account rather than its number; null when none
 * matches.
 */
package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class FindOneClickInvestmentAccountUseCase internal constructor(
    private val bankAccountRepository: BankAccountRepository
) {
    suspend fun findOneClickInvestmentAccount(): BankAccount? =
        bankAccountRepository.getPrimaryAccount().firstOrNull {
            // The == true comparison makes null investmentData count as no match.
            it.bankAccountType == BankAccountType.Check24InvestmentAccount && it.investmentData?.isCallMoneyEasyInvest == true
        }
}
