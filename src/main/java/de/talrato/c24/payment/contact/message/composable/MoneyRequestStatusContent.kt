/*
 * Holds a single money request status and, when invoked in composition, draws it with StatusText.
 * The card above makes the same call for MoneyRequestLeft entries.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus

private class MoneyRequestStatusContent(
    private val isEnabled: ContactMoneyRequestStatus,
) {
    @Composable
    operator fun invoke() = StatusText(status = isEnabled)
}
