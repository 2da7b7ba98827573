/*
 * A function that ignores its argument and always returns null.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

internal object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
