/*
 * Stores a screen UI state, list state and click handler, and on invoke passes them with the given
 * Composer to ContactMessageGuard.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageGuard
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

class ContactMessageListItemWrapper(
    val item: ContactMessageScreenUiState,
    val listState: LazyListState,
    val onClick: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // changed is ignored; the flags captured at construction, with their lowest bit set, are
        // sent through updateChangedFlags.
        ContactMessageGuard(item, listState, onClick, composer, updateChangedFlags(flags or 1))
    }
}
