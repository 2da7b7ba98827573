/*
 * A shared no-op function used as InputView's default text-changed callback.
 */
package de.talrato.c24.commonui.views.inputview

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
