/*
 * Shared callback that does nothing, for places needing a () -> Unit.
 */
package de.talrato.c24

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no operation
    }
}
