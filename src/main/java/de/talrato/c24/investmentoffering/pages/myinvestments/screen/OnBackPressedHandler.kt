/*
 * Wraps a listener as a no-argument function that calls its onBackPressed on each invocation.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener

private class OnBackPressedHandler(
    private val listener: MyInvestmentsListener
) : () -> Unit {
    override fun invoke() {
        listener.onBackPressed()
    }
}
