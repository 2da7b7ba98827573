/*
 * Shared callback for places that need a () -> Unit but have nothing to do.
 */
package de.talrato.c24.commonUiCompose.components.inputs

/**
 * No-op action
 */
object EmptyAction : () -> Unit {

    override fun invoke() {
        // No-op
    }
}
