package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.w
import androidx.compose.ui.r
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeConfirmContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import kotlinx.coroutines.flow.r1

/**
 * This holds the arguments so CategoryChangeConfirmContent can be called again with the same flow,
 * state and modifier.
 */
class ConfirmScreenWrapper(
    private val flow: r1<ConfirmViewModel>,
    private val uiState: ConfirmViewModelListener,
    private val modifier: r,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<w, Int, Unit> {

    override fun invoke(composer: w, changed: Int) {
        // The incoming changed value is ignored. Bit 0 is always set in changedFlags before it
        // goes through b.M; for example, 4 becomes 5.
        val updatedFlags = androidx.compose.material.icons.filled.b.M(changedFlags or 1)
        CategoryChangeConfirmContent(flow, uiState, modifier, composer, updatedFlags, defaultFlags)
    }
}
