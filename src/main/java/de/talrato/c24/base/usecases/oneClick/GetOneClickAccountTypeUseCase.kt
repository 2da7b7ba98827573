/*
 * Maps the first matching one-click investment account to a OneClickContentUpdate by comparing its
 * bank name, ignoring case, against two fixed names; accounts with any other bank name are
 * skipped.
 */
package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class GetOneClickAccountTypeUseCase(
    private val bankAccountRepository: BankAccountRepository
) {
    companion object {}

    suspend fun getOneClickAccountType(): OneClickContentUpdate? {
        return bankAccountRepository.getPrimaryAccount()
            .asSequence()
            .filter {
                it.bankAccountType == BankAccountType.Check24InvestmentAccount && it.investmentData?.isCallMoneyEasyInvest == true
            }
            .mapNotNull {
                when {
                    it.bankName.isSameIgnoreCase("Vereinigte Volksbank Raiffeisenbank") -> OneClickContentUpdate.VVRB
                    it.bankName.isSameIgnoreCase("CreditPlus") -> OneClickContentUpdate.CREDIT_PLUS
                    else -> null
                }
            }
            .firstOrNull()
    }
}
