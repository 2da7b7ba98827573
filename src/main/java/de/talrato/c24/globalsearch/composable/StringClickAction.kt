/*
 * Binds a string to a one-argument callback, producing a no-argument click action.
 */
package de.talrato.c24.globalsearch.composable

class StringClickAction(
    private val onClick: (String) -> Unit,
    private val value: String
) : () -> Unit {
    override fun invoke() {
        this.onClick(this.value)
    }
}
