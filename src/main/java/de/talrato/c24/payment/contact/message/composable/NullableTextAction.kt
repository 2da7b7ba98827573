package de.talrato.c24.payment.contact.message.composable

// Runs the action with [value] only when [text] is set.
private class NullableTextAction(
    val text: String?,
    private val onAction: (String) -> Unit,
    val value: String,
) : () -> Unit {
    /**
     * Only null skips the action; an empty [text] still runs it with [value].
     */
    override fun invoke() = text?.let { onAction(value) } ?: Unit
}
