package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 Lazy list item content with an input for each salary split account on the Salary Split screen.
 Value changes go to the view model; the done action hides the keyboard and triggers the save action, the next action moves the focus.
 */

class SalarySplitTextFieldItems(
    private val items: List<SalarySplitAccountData>,
    private val selectedIndex: List<*>,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: SalarySplitScreen,
    private val focusManager: FocusManager,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val entry = items[index]

        // This compares against selectedIndex, not items. With an empty selectedIndex, lastIndex
        // is -1 and no row gets Done.
        val lastIndex = index == selectedIndex.lastIndex
        val modifier = Modifier.padding(
            start = AppTheme.dimensions.spacingMedium,
            end = AppTheme.dimensions.spacingMedium,
            bottom = AppTheme.dimensions.spacingMedium,
        )
        // Both actions are always set. Which one the keyboard offers is decided by imeAction
        // below.
        val keyboardActions = KeyboardActions(
            onDone = ClearFocusHandler(keyboardController, viewModel),
            onNext = RequestFocusHandler(focusManager),
        )
        // Example: with three entries in selectedIndex, rows 0 and 1 show Next and row 2 shows
        // Done.
        val imeAction = if (lastIndex) ImeAction.Done else ImeAction.Next

        de.talrato.c24.account.pages.savingsRules.salarySplit.composable.SalarySplitCardContent(
            modifier,
            entry,
            imeAction,
            AmountChangeHandler(viewModel, entry),
            keyboardActions,
        )
    }
}
