/*
 * Forwards each invocation unchanged to the wrapped click callback.
 */
package de.talrato.c24.loan.pages.overview.screen

// ClickWrapperLambda
internal class ClickWrapperLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
