/*
 * Hides every account from the start page list while the FinApi welcome page is enabled; otherwise
 * the list passes through unchanged.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.BankAccount

class AccountListFilter {
    suspend operator fun invoke(
        accountList: List<BankAccount>,
        isFinApiWelcomePageEnabled: Boolean,
    ): List<BankAccount> = if (isFinApiWelcomePageEnabled) emptyList() else accountList
}
