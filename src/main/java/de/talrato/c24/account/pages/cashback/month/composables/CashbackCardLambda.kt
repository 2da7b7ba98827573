/*
 * Holds the last month points card's arguments, so that a call to this lambda with a Composer runs
 * LastMonthPointsCard again with those same values.
 */
package de.talrato.c24.account.pages.cashback.month.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recomposes the last month points card with the captured arguments. */
class CashbackCardLambda(
    @JvmField val points: Int,
    @JvmField val preliminary: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set on the captured changed value before updateChangedFlags is applied.
        val changedFlags = updateChangedFlags(changed or 1)
        LastMonthPointsCard(points, preliminary, modifier, composer, changedFlags, defaults)
    }
}
