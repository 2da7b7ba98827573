/*
 * Calls onChange with the negation of current, which is fixed at construction, so current = true
 * sends false.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

class ToggleAction(
    val onChange: (Boolean) -> Unit,
    val current: Boolean
) : () -> Unit {
    override fun invoke() = onChange(!current)
}
