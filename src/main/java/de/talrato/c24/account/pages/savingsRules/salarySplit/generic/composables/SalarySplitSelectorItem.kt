/*
 * Shows the split type selector as a lazy-list item. It reads the current type from the shared
 * state and hands each selection to SplitChangeHandler, which writes that same state and then
 * notifies the view model.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

class SalarySplitSelectorItem(
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedState: MutableState<SalarySplitType>,
    private val viewModel: SalarySplitScreen,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The delegated read subscribes this item to the state, so a new selection redraws it.
        val selectedType by selectedState

        SalarySplitTypeSection(
            keyboardController,
            type = selectedType,
            selectedChanged = SplitChangeHandler(viewModel, selectedState),
        )
    }
}
