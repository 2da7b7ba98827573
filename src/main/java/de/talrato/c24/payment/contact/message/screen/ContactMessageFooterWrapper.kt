/*
 * Stores an enable flag, list state, click handler and flags, and on invoke passes them with the
 * Composer to ContactMessageSendEffect.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffect

class ContactMessageFooterWrapper(
    val isEnabled: Boolean,
    val listState: LazyListState,
    val onClick: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed mask is not used; the stored flags, with bit 0 forced on, go
        // through updateChangedFlags instead.
        ContactMessageSendEffect(isEnabled, listState, onClick, composer, updateChangedFlags(flags or 1))
    }
}
