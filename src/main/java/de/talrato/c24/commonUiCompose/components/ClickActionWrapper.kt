/*
 * Holds an action as a function object and runs it when invoked.
 */
package de.talrato.c24.commonUiCompose.components

internal class ClickActionWrapper(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
