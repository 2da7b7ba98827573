package de.talrato.c24.commonUiCompose.components

import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener

/**
 * Routes the click through the ClickListener instead of running the action directly.
 */
internal class ClickListenerAction(
    private val clickListener: ClickListener,
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The action is passed to the listener wrapped in its own class
        clickListener.onClick(ClickActionWrapper(action))
    }
}
