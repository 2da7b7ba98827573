/*
 * Holds a label and a ContactMessageBody and renders MessageBodyText with them whenever it is
 * called with a Composer.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContactMessageDetailLambda(
    val label: String,
    val details: ContactMessageBody,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The captured flags get their lowest bit set first, so 0 becomes 1 and 4 becomes 5,
        // before updateChangedFlags.
        MessageBodyText(
            label = label,
            details = details,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1)
        )
    }
}
