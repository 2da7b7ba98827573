/*
 * Callable wrapper that runs the optional amount-info click handler and does nothing when it is
 * null.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

internal class AccountHeaderAmountInfoAction(
    private val onClickAmountInfoIcon: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClickAmountInfoIcon?.invoke()
    }
}
