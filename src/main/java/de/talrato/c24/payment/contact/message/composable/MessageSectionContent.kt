/*
 * Wraps the values for a row of action buttons and draws them with ActionButtons when invoked in
 * composition.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus

private class MessageSectionContent(
    private val title: String,
    private val showLoading: Boolean,
    private val isEnabled: Boolean,
    private val hint: String?,
    private val onClick: (String, ContactMoneyRequestStatus) -> Unit,
    private val onDismiss: (String) -> Unit,
) {
    /**
     * Arguments are not passed by matching name. showLoading goes to isPrimary, hint to isLoading,
     * onClick to onSubmit and onDismiss to onValueChange, so check this mapping before renaming or
     * reordering any field.
     */
    @Composable
    operator fun invoke() = ActionButtons(
        title = title,
        isPrimary = showLoading,
        isEnabled = isEnabled,
        isLoading = hint,
        onSubmit = onClick,
        onValueChange = onDismiss,
    )
}
