/*
 * A shared no-argument function that always returns false when invoked.
 */
package de.talrato.c24.base.util

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
