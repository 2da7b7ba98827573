/*
 * Returns null for any argument, so all items share one content type.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

object NullItemKeyProvider : (Any?) -> Any? {
    override fun invoke(indexArg: Any?): Any? = null
}
