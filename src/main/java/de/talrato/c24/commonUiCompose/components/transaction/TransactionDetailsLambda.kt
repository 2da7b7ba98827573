/*
 * Holds all arguments of one TransactionItem call and, when Compose restarts that scope, calls
 * TransactionItem again with them and the composer it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that calls [TransactionItem] again with the captured arguments.
 */
class TransactionDetailsLambda(
    private val pager: TransactionComposableData,
    private val isLoading: Boolean,
    private val modifier: Modifier,
    private val onTextChanged: ((String) -> Unit)?,
    private val onClick: () -> Unit,
    private val isPending: Boolean,
    private val isHighlighted: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument is unused; the captured changed value drives the flags instead.
     */
    override fun invoke(composer: Composer, it: Int) {
        // ORing in 1 sets the force bit so the restarted call recomposes rather than skipping;
        // updateChangedFlags then adjusts the captured per-parameter bits before they are reused.
        val updatedChanged = updateChangedFlags(changed or 1)
        TransactionItem(
            pager,
            isLoading,
            modifier,
            onTextChanged,
            onClick,
            isPending,
            isHighlighted,
            composer,
            updatedChanged,
            defaults
        )
    }
}
