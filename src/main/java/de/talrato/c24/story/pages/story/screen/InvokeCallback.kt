/*
 * Wraps a no-argument lambda; invoking the wrapper calls it once.
 */
package de.talrato.c24.story.pages.story.screen

internal class InvokeCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
