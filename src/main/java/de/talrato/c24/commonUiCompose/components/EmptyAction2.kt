/*
 * Shared no-op action for places that require a non-null () -> Unit.
 */
package de.talrato.c24.commonUiCompose.components

object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
