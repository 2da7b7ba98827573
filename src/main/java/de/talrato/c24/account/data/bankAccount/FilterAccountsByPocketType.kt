/*
 * Chooses which locally stored accounts may be offered for a pocket type, keeping only non-shared
 * accounts or ones the current customer owns, except that Pocket and JointPocket get every account
 * when the SharedAccountsPayment feature is neither visible nor blocked.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketType
import org.koin.core.component.get

class FilterAccountsByPocketType(
  private val repository: BankAccountRepositoryImpl,
  private val pocketType: PocketType,
) {
  suspend operator fun invoke(): List<BankAccount> {
    val bankAccounts = repository.bankAccountDao.getAccountNames()

    // non shared accounts or accounts where the customer is the owner can be used
    val filteredAccountsList = bankAccounts.filter { bankAccount ->
      val customer = bankAccount.sharedAccountData?.me
      customer == null || customer.isOwner
    }

    return when (pocketType) {
      PocketType.Pocket, PocketType.JointPocket -> {
        val appConfigRepository = repository.get<AppConfigRepository>()
        if (appConfigRepository.isFeatureVisible(FeatureEnum.SharedAccountsPayment) ||
          appConfigRepository.isFeatureBlocked(FeatureEnum.SharedAccountsPayment)
        ) {
          filteredAccountsList
        } else {
          // With neither flag set, ownership is not checked, so shared accounts owned by someone
          // else are included too.
          bankAccounts
        }
      }

      PocketType.PocketInterest -> {
        filteredAccountsList
      }
    }
  }
}
