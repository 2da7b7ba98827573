/*
 * Defers one AnimatedBanner call. The enabled, readOnly and visible flags, two click callbacks and
 * a modifier are captured up front and handed over with the given Composer when it is invoked.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContactMessageSectionLambda(
    val enabled: Boolean,
    val readOnly: Boolean,
    val visible: Boolean,
    val onFirstClick: Function0<Unit>,
    val onSecondClick: Function0<Unit>,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The first flag int gets its lowest bit set and passes through updateChangedFlags as
        // changed, while the second goes as changed1 untouched.
        AnimatedBanner(
            enabled = enabled,
            readOnly = readOnly,
            visible = visible,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1),
            changed1 = changedFlags2
        )
    }
}
