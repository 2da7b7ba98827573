/*
 * Holds the modifier, height, color and enabled flag of a Divider call and makes that call when
 * invoked with a Composer.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class TransactionDividerContent(
    val modifier: Modifier,
    val height: Float,
    val color: Long,
    val enabled: Boolean,
    val flags: Int,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedValue: Int) {
        // The int argument is ignored. The stored flags get their lowest bit set before
        // updateChangedFlags, while changed passes through unchanged.
        val updatedFlags = updateChangedFlags(flags or 1)
        Divider(
            modifier,
            height,
            color,
            enabled,
            composer,
            updatedFlags,
            changed,
        )
    }
}
