/*
 * Wraps a no-argument action in a class implementing the function type.
 */
package de.talrato.c24.globalsearch.composable

class VoidClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.action()
    }
}
