/*
 * Defers a SecondaryButton call that carries a title, an enabled flag and the status callback,
 * until it is invoked with a Composer.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContactMessageStatusLambda(
    val text: String,
    val enabled: Boolean,
    val onStatusChange: ((String, ContactMoneyRequestStatus) -> Unit),
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The status callback itself becomes the button's onClick. The stored flags, with the
        // lowest bit set, go through updateChangedFlags.
        SecondaryButton(
            title = text,
            enabled = enabled,
            onClick = onStatusChange,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1)
        )
    }
}
