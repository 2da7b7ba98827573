/*
 * A shared no-argument function that does nothing, used as a default callback.
 */
package de.talrato.c24.base.util

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
