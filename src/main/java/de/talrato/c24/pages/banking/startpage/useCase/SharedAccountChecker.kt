/*
 * Decides whether an account is shared with another user by reading the owner flag from the
 * results of one pocket repository call and one bank account repository call for the same id.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository

class SharedAccountChecker(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
) {
    suspend fun isSharedWithOtherUser(id: String): Boolean {
        val bankAccounts = pocketRepository.hidePocket(id)
        val bankAccountsState = bankAccountRepository.deleteAccount(id)
        // Only an explicit false counts; any null along either chain leaves that side false.
        return bankAccounts?.sharedAccountData?.me?.isOwner == false
            || bankAccountsState?.sharedAccountData?.me?.isOwner == false
    }
}
