package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.N
import androidx.constraintlayout.compose.v
import de.talrato.c24.base.data.transaction.TransactionType
import kotlin.jvm.internal.Lambda

/**
 * Stores every argument of TransactionRow, so the same row can be composed again later from this
 * object alone.
 */
class TransactionRowContent(
    val constraintSet: N,
    val titleRef: v,
    val subtitleRef: v,
    val amountRef: v,
    val title: CharSequence,
    val subtitle: CharSequence,
    val type: TransactionType,
    val highlighted: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // Bit 0 of the captured changed value is set before recomputing. The intValue passed in is
        // ignored, so the row always recomposes with the arguments it captured.
        val updatedFlags = androidx.compose.material.icons.filled.b.M(changed or 1)
        TransactionRow(
            constraintSet,
            titleRef,
            subtitleRef,
            amountRef,
            title,
            subtitle,
            type,
            highlighted,
            onClick,
            composer,
            updatedFlags,
        )
    }
}
