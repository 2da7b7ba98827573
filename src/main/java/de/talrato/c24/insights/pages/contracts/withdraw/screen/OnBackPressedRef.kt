/*
 * Wraps a WithdrawListener as a no-argument function value, and every call forwards to the
 * listener's onBackPressed.
 */
package de.talrato.c24.insights.pages.contracts.withdraw.screen

import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.WithdrawListener

internal class OnBackPressedRef(private val listener: WithdrawListener) : (() -> Unit) {
    override fun invoke() {
        listener.onBackPressed()
    }
}
