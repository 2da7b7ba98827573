/*
 * Orders accounts by where their account number first appears in accountOrder, placing accounts
 * that are not listed after all listed ones.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.data.account.BankAccount

class AccountOrderComparator2(
    private val accountOrder: List<String>,
) : Comparator<BankAccount> {
    override fun compare(
        a: BankAccount,
        b: BankAccount,
    ): Int {
        // With accountOrder ["A","B"], "A" gets 0, "B" gets 1 and an unlisted account gets 2, so
        // it sorts after "B".
        val index1 = accountOrder.indexOfFirst { a.accountNumber == it }
            .takeIf { it != -1 } ?: accountOrder.size

        val index2 = accountOrder.indexOfFirst { b.accountNumber == it }
            .takeIf { it != -1 } ?: accountOrder.size

        return compareValues(index1, index2)
    }
}
