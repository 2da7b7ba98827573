package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.d
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Z2
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactBookName
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

private object ContactNameItem {
    @Composable
    operator fun invoke(item: d, state: Z2<ContactMessageScreenUiState>) {
        // A missing contact book item or item falls back to an empty name, so ContactBookName
        // always gets a non-null string.
        ContactBookName(state.value.contactBookItem?.item?.name ?: "")
    }
}
