/*
 * Returns the account number of the first account from getPrimaryAccount() that has the investment
 * type and isCallMoneyEasyInvest true; null investmentData fails the check, and an empty list
 * yields null.
 */
package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class FindOneClickAccountUseCase internal constructor(
    private val bankAccountRepository: BankAccountRepository
) {
    suspend fun findOneClickAccount(): String? =
        bankAccountRepository.getPrimaryAccount().firstOrNull {
            it.bankAccountType == BankAccountType.Check24InvestmentAccount && it.investmentData?.isCallMoneyEasyInvest == true
        }?.accountNumber
}
