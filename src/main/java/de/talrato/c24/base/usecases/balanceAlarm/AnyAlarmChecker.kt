/*
 * Answers whether any entry from either repository, after the isSharedUserMissing filter, has a
 * non-null balanceAlarm, by summing two counts.
 */
package de.talrato.c24.base.usecases.balanceAlarm

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository

class AnyAlarmChecker(
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository,
) {

    /**
     * Checks if there is any alarm set for the selected Pockets or Accounts.
     */
    suspend fun hasAnyAlarm(): Boolean {
        val selectedPocketsWithAlarm = pocketRepository.fetchSavingsTargets()
            .filter { AccountScreenUtils.isSharedUserMissing(it) }
            .count { it.balanceAlarm != null }

        // Applies the same filter and count as for pockets to the list returned by
        // getPrimaryAccount.
        val selectedAccountsWithAlarm = bankAccountRepository.getPrimaryAccount()
            .filter { AccountScreenUtils.isSharedUserMissing(it) }
            .count { it.balanceAlarm != null }

        // For example, 0 pockets and 2 accounts give 2, so the result is true, while two empty
        // lists give 0, so it is false.
        return (selectedPocketsWithAlarm + selectedAccountsWithAlarm) > 0
    }
}
