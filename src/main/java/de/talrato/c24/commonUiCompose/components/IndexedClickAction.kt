/*
 * A no-argument action that calls the optional callback with its fixed index, and does nothing
 * when the callback is null.
 */
package de.talrato.c24.commonUiCompose.components

internal class IndexedClickAction(
    private val onIndexClick: ((Int) -> Unit)?,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onIndexClick?.invoke(index)
    }
}
