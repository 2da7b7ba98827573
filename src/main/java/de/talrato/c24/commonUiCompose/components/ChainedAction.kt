package de.talrato.c24.commonUiCompose.components

// Runs both actions, first before second.
internal class ChainedAction(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If first throws, second does not run.
        first()
        second()
    }
}
