package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeConfirmContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import kotlinx.coroutines.flow.StateFlow

/**
 * This holds the arguments so CategoryChangeConfirmContent can be called again with the same flow,
 * state and modifier.
 */
class ConfirmScreenWrapper(
    private val flow: StateFlow<ConfirmViewModel>,
    private val uiState: ConfirmViewModelListener,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {

    @Composable
    operator fun invoke() {
        // The incoming changed value is ignored. Bit 0 is always set in changedFlags before it
        // goes through updateChangedFlags; for example, 4 becomes 5.
        CategoryChangeConfirmContent(flow, uiState, modifier)
    }
}
