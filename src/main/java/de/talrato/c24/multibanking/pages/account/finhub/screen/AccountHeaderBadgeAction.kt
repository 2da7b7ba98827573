/*
 * Callable wrapper that runs the optional badge click handler and does nothing when it is null.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

internal class AccountHeaderBadgeAction(
    private val onBadgeClicked: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onBadgeClicked?.invoke()
    }
}
