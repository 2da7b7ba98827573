/*
 * Function object that runs the wrapped no-argument action when invoked.
 */
package de.talrato.c24.commonUiCompose.components.inputs

class ActionRunner(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
