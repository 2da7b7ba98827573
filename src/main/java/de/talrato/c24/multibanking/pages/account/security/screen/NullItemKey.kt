/*
 * Key function that maps every item index to null.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

object NullItemKey : (Int) -> Nothing? {
    override fun invoke(index: Int) = null
}
