/*
 * Captures the month label's image arguments, so that calling this lambda with a Composer runs
 * CashbackMonthLabel again with those same values and recomputed changed flags.
 */
package de.talrato.c24.account.pages.cashback.month.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.CashbackMonthLabel
import kotlin.jvm.internal.Lambda

/** Recomposes the month details card with the captured arguments. */
class CashbackImageLambda(
    @JvmField val imageResId: Int,
    @JvmField val contentDescription: String,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        // The second invoke argument is not used, and bit 0 is set on the captured changed value
        // before updateChangedFlags.
        val changedFlags = updateChangedFlags(changed or 1)
        CashbackMonthLabel(imageResId, contentDescription, enabled, visible, modifier, composer, changedFlags, defaults)
    }
}
