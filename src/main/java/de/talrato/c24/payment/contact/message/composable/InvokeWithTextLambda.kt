/*
 * Turns a one-string callback and a fixed text into a no-argument lambda that passes that text
 * when invoked.
 */
package de.talrato.c24.payment.contact.message.composable

private class InvokeWithTextLambda(private val onAction: (String) -> Unit, val text: String) :
    () -> Unit {
    override fun invoke() = onAction(text)
}
