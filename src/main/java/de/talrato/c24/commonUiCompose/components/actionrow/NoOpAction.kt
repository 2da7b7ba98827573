/*
 * A shared action that does nothing and returns Unit when invoked.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

internal object NoOpAction : () -> Unit {
    override operator fun invoke() = Unit
}
