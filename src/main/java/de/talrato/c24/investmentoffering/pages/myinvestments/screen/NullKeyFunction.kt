/*
 * Index-to-value function that ignores the index and always returns null.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

private object NullKeyFunction : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return null
    }
}
