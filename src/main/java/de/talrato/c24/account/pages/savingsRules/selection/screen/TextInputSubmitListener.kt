/*
 * Adapts a no-argument callback to a text handler; the new text is not forwarded.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

class TextInputSubmitListener(private val callback: () -> Unit) : (String) -> Unit {
    override fun invoke(newText: String) {
        callback()
    }
}
