/*
 * Adapts a selection callback to a no-argument action that reports the account's number, pocket
 * flag and selected amount.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

class AccountSelectAction(
    private val onSelect: (String, Boolean, String) -> Unit,
    private val account: DebitAccountItem,
) : () -> Unit {
    override fun invoke() {
        onSelect(
            account.accountNumber,
            account.isPocket,
            account.selectedAmount,
        )
    }
}
