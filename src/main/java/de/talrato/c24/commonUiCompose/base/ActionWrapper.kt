/*
 * Wraps a no-argument lambda in a class whose invoke simply runs it.
 */
package de.talrato.c24.commonUiCompose.base

class ActionWrapper(private val action: () -> Unit): () -> Unit {
    override public operator fun invoke(): Unit = action()
}
