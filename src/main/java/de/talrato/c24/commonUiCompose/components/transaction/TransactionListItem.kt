/*
 * Replays a TransactionAmountCard call when Compose restarts its scope, using the captured
 * arguments and the composer it receives. The card has more parameters than fit in one
 * changed-flags Int, so two are captured: changed for the first group and changed1 for the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.transaction.TransactionType
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that calls [TransactionAmountCard] again with the captured arguments.
 */
class TransactionListItem(
    private val title: String,
    private val primaryText: CharSequence,
    private val secondaryText: CharSequence,
    private val subtitle: String,
    private val label: String,
    private val isEnabled: Boolean,
    private val modifier: Modifier,
    private val type: TransactionType,
    private val onSelect: (String) -> Unit,
    private val onClick: () -> Unit,
    private val isHighlighted: Boolean,
    private val isSelected: Boolean,
    private val isLoading: Boolean,
    private val isExpanded: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int parameter is ignored; only the captured flags are used.
     */
    override fun invoke(composer: Composer, it: Int) {
        // Only the first flags word carries the force bit, so the OR with 1 happens here.
        val updatedChanged = updateChangedFlags(changed or 1)
        // The second word covers the remaining parameters and is only passed through
        // updateChangedFlags, without the force bit.
        val updatedChanged1 = updateChangedFlags(changed1)
        TransactionAmountCard(
            title,
            primaryText,
            secondaryText,
            subtitle,
            label,
            isEnabled,
            modifier,
            type,
            onSelect,
            onClick,
            isHighlighted,
            isSelected,
            isLoading,
            isExpanded,
            composer,
            updatedChanged,
            updatedChanged1,
            defaults
        )
    }
}
