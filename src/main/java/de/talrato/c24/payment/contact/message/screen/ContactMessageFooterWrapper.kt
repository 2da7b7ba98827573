package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.a0
import androidx.compose.material.icons.filled.b
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffect

class ContactMessageFooterWrapper(
    val isEnabled: Boolean,
    val listState: a0,
    val onClick: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Forwards isEnabled, listState and onClick. The stored flags get their lowest bit set,
        // and changed is ignored.
        ContactMessageSendEffect(isEnabled, listState, onClick, composer, b.M(flags or 1))
    }
}
