package de.talrato.c24.commonUiCompose.components.promotiontile

/**
 * Wraps an action so that it can be remembered for a given callback.
 */
internal class PromotionTileActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped action on every call; the wrapper keeps no state of its own.
     */
    override fun invoke() {
        action()
    }
}
