/*
 * Wraps a no-argument lambda as a function object that runs it when invoked.
 */
package de.talrato.c24.base.pages

class ActionRunner(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
