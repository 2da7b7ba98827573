/*
 * Shared single-argument function that ignores its argument, null included.
 */
package de.talrato.c24.base.extensions

internal object NoOpConsumer : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
