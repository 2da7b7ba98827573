/*
 * Holds a title and click handler; on invoke the updated flags go first and the composer second,
 * in TextActionRow's order.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TextActionRow

class ContactMessageTitleWrapper(
    val title: String,
    val onClick: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        TextActionRow(updateChangedFlags(flags or 1), composer, title, onClick)
    }
}
