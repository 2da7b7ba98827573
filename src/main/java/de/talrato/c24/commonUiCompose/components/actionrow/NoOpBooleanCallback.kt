/*
 * A second Boolean callback that does nothing, behaving exactly like EmptyBooleanAction.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { }
}
