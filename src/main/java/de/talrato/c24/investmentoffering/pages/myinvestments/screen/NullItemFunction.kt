/*
 * Function object that ignores its argument and always returns null.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

private object NullItemFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
