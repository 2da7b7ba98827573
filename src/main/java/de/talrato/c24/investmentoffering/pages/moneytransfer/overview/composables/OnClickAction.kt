/*
 * Class wrapper that forwards each invoke call to the wrapped click lambda.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.composables

internal class OnClickAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
