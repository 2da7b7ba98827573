/*
 * Holds dialog data, a click handler and flags, and draws ContactMessageDialog with them once the
 * runtime invokes it with a Composer.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageDialog

class ContactMessageAmountWrapper(
    val amount: DialogData,
    val onClick: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // changed is ignored; the stored flags get bit 0 set before updateChangedFlags.
        ContactMessageDialog(amount, onClick, composer, updateChangedFlags(flags or 1))
    }
}
