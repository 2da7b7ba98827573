/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package de.talrato.c24.commonUiCompose.components

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
