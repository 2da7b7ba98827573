/*
 * Discards any String passed in; the preview card's second click lambda uses it.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

internal object NoOpStringHandlerAlt : (String) -> Unit {
    override fun invoke(value: String) {}
}
