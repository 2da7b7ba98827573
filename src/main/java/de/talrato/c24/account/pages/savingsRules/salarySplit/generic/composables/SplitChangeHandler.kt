package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen
import androidx.compose.runtime.MutableState

/**
 A handler class for changing the salary split type on the Salary Split screen.
 When a split type is selected, this class updates the state and passes the new type to the view model.
 */

class SplitChangeHandler(
    private val viewModel: SalarySplitScreen,
    private val selectedState: MutableState<SalarySplitType>,
) : (SalarySplitType) -> Unit {
    /**
     * The local state is written before the view model is told, so the shown selection changes
     * even if the view model call does nothing.
     */
    override fun invoke(newType: SalarySplitType) {
        selectedState.value = newType
        viewModel.onSplitTypeSelected(newType)
    }
}
