/*
 * Adapts an optional no-argument callback into a Float listener that ignores the value. A null
 * callback does nothing.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

class OnFloatChangeCallback(
    private val callback: (() -> Unit)?,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        callback?.invoke()
    }
}
