/*
 * Renders the contact's name as a lazy-list item by reading the current UI state and passing the
 * name on to ContactBookName.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactBookName
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

internal object ContactNameItem {
    @Composable
    operator fun invoke(item: LazyItemScope, state: State<ContactMessageScreenUiState>) {
        // A null contactBookItem, item or name falls back to an empty string, so ContactBookName
        // always gets a non-null value.
        ContactBookName(state.value.contactBookItem?.item?.name ?: "")
    }
}
