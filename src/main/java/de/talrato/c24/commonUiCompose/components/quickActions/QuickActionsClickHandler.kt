package de.talrato.c24.commonUiCompose.components.quickActions

import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener

/**
 * Forwards a click to the click listener, wrapping the click action.
 */
private class QuickActionsClickHandler(
    private val clickListener: ClickListener,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A new wrapper is built on each click, so the listener never receives onClick itself or
        // the same instance twice.
        val wrappedAction = QuickActionsCallbackWrapper(onClick)
        clickListener.onClick(wrappedAction)
    }
}
