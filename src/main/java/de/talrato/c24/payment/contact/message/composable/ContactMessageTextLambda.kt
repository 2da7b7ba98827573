/*
 * Defers a FormattedAmountText call for the given text, decoration and highlight flag until it is
 * invoked with a Composer.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextDecoration
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContactMessageTextLambda(
    val text: String,
    val textStyle: TextDecoration,
    val highlighted: Boolean,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Stored flags such as 2 are sent on as updateChangedFlags(3), because the lowest bit is
        // always set here.
        FormattedAmountText(
            text = text,
            textStyle = textStyle,
            highlighted = highlighted,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1)
        )
    }
}
