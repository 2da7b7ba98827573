/*
 * Shared no-argument function that does nothing, for callers that need a Unit action.
 */
package de.talrato.c24.base.extensions

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
