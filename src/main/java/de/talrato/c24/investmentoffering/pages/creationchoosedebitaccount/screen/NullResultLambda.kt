/*
 * A function object that ignores its Int argument and always returns null.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

object NullResultLambda : (Int) -> Any? {
    override fun invoke(
        int: Int
    ): Any? = null
}
