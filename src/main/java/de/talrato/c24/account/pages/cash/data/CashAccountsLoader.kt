/*
 * Builds one list for cash barcode creation: every refreshed bank account first, each with an
 * overdraft looked up by account number, then the user's own non-interest pockets in comparator
 * order.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository

/**
 * This class loads the bank accounts and the owned pockets as [CashBarcodeCreationAccount]s.
 */
class CashAccountsLoader(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
    private val overdraftRepository: AccountRepository,
) {
    suspend fun loadCashAccounts(): List<CashBarcodeCreationAccount> {
        val accounts = mutableListOf<CashBarcodeCreationAccount>()

        bankAccountRepository.refreshAccounts().forEach { bankAccount ->
            val overdraft = overdraftRepository.closeAccount(bankAccount.accountNumber)
            accounts.add(
                CashBarcodeCreationAccount(
                    accountName = bankAccount.name,
                    accountNumber = bankAccount.accountNumber,
                    iban = bankAccount.iban,
                    balance = bankAccount.totalBalance.toDouble(),
                    overdraft = overdraft?.availableOverdraftBalance?.toDoubleOrNull(),
                )
            )
        }

        // distinct runs after sorting and keeps the first of equal pockets, so comparator order is
        // preserved.
        val pockets = pocketRepository.fetchSavingsTargets()
            .filter { !it.isInterestPocket }
            .sortedWith(PocketTypeComparator())
            .distinct()

        // A pocket survives only if sharedAccountData, me and isOwner are all non-null and isOwner
        // is true; pockets without shared data are dropped.
        val ownedPockets = pockets.mapNotNull { pocket ->
            pocket.sharedAccountData?.me?.isOwner?.let { isOwner ->
                if (isOwner) pocket else null
            }
        }

        ownedPockets.forEach { pocket ->
            accounts.add(
                CashBarcodeCreationAccount(
                    accountName = pocket.name,
                    accountNumber = pocket.accountNumber,
                    iban = pocket.iban,
                    balance = pocket.availableBalance.toDouble(),
                    overdraft = null,
                    pocketIconData = pocket.createIconData(),
                    isSelected = false,
                )
            )
        }

        return accounts
    }
}
