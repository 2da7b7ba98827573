/*
 * Holds only a flags value and, when invoked, draws LoadingIndicator with those flags after
 * setting bit 0.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.LoadingIndicator

class ContactMessagePreviewWrapper(val flags: Int) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        LoadingIndicator(composer, updateChangedFlags(flags or 1))
    }
}
