package de.talrato.c24.commonUiCompose.components.quickActions

/**
 * Wraps a lambda so that it can be handed to a click listener.
 */
internal class QuickActionsCallbackWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Calls the wrapped lambda on every invoke and returns its result.
     */
    override fun invoke() = action()
}
