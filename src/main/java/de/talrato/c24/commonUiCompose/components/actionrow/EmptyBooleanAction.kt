/*
 * A singleton Boolean callback that discards the checked value and does nothing.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

object EmptyBooleanAction : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { }
}
