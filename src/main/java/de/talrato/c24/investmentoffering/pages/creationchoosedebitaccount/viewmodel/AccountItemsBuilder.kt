/*
 * Builds the selectable rows for the debit-account screen, pockets first and then bank accounts.
 * It preselects the first entry of each list and gives it a starting amount, formatted with
 * formatAmountOrFallback using viewModel.app as context and no accounting sign. All other rows get
 * "0". When both lists are non-empty, two rows come out selected. Two empty lists give an empty
 * result.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem

internal class AccountItemsBuilder(
    val viewModel: ChooseDebitAccountViewModel,
) : suspend (List<PocketEntity>, List<BankAccount>) -> List<SelectionItem> {
  public override suspend operator fun invoke(pockets: List<PocketEntity>, accounts:
      List<BankAccount>): List<SelectionItem> {
    // Pockets are ordered with PocketSecondaryComparator wrapping PocketBalanceComparator before
    // indexing, so "first" means first after sorting, not first in the input.
    val pocketItems =
        pockets.sortedWith(
            PocketSecondaryComparator(PocketBalanceComparator())
        ).mapIndexed { index, pocket ->
            SelectionItem(
                accountNumber = pocket.accountNumber,
                accountName = pocket.name,
                selectedAmount =
                    formatAmountOrFallback(
                        amount = if (index == 0) "13000" else "0",
                        context = viewModel.app,
                        requiresAccountingSign = false),
                isPocket = true,
                pocketIconData = pocket.createIconData(),
                selected = index == 0,
                accountType = pocket.accountType)
        }
    val accountItems =
        accounts.mapIndexed { index, account ->
            SelectionItem(
                accountNumber = account.accountNumber,
                accountName = account.name,
                selectedAmount =
                    formatAmountOrFallback(
                        amount =
                            when {
                              // The amount depends on whether any pocket exists: for example, 2
                              // pockets and 1 account give 13000, 0, 13000. With no pockets and 2
                              // accounts, the result is 26000, 0. Either way the starting amounts
                              // add up to 26000.
                              index == 0 && pocketItems.isNotEmpty() -> "13000"
                              index == 0 -> "26000"
                              else -> "0"
                            },
                        context = viewModel.app,
                        requiresAccountingSign = false),
                isPocket = false,
                pocketIconData = null,
                selected = index == 0,
                accountType = account.accountType)
        }
    return pocketItems + accountItems
  }
}
