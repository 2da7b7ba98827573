/*
 * Wraps a Boolean callback in its own class instance and passes each checked value straight
 * through.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

internal class BooleanForwarder(
    val onChange: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onChange(checked)
    }
}
