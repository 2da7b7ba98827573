/*
 * Holds every argument of a TransactionRow call and makes that call when invoked with a Composer.
 * These are the constraint layout scope, the title, subtitle and amount references, both texts,
 * the transaction type, the highlight state and the click handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import de.talrato.c24.base.data.transaction.TransactionType
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class TransactionRowContent(
    val constraintSet: ConstraintLayoutScope,
    val titleRef: ConstrainedLayoutReference,
    val subtitleRef: ConstrainedLayoutReference,
    val amountRef: ConstrainedLayoutReference,
    val title: CharSequence,
    val subtitle: CharSequence,
    val type: TransactionType,
    val highlighted: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // Only the stored changed mask is used, with its lowest bit set. The int passed to invoke
        // plays no part, and unlike the button and divider wrappers, no second mask is passed on.
        val updatedFlags = updateChangedFlags(changed or 1)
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
