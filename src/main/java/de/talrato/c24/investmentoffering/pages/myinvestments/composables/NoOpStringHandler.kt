/*
 * Ignores its String argument; the preview card's first click lambda calls it.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) {}
}
