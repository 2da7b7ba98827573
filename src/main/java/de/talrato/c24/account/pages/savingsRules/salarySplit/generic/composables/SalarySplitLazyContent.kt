/*
 * Fills the salary split lazy list. The account hint row always comes first, then the type hint
 * only when showHint is set, then the type chooser row; the account rows after it follow the
 * chosen type.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen
import kotlin.jvm.internal.Lambda

class SalarySplitLazyContent(
    private val showHint: Boolean,
    private val items: List<SalarySplitAccountData>,
    private val sheetState: SoftwareKeyboardController,
    private val selectedType: MutableState<SalarySplitType>,
    private val actions: SalarySplitScreen,
    private val focusRequester: FocusManager,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { SalarySplitAccountListHintRow() }
        if (showHint) {
            scope.item { SalarySplitTypeListHint() }
        }
        scope.item {
            SalarySplitTypeListItem(sheetState, selectedType, actions)
        }
        // The type is read from the same MutableState the chooser row receives, so picking a type
        // there swaps the rows built below.
        when (selectedType.value) {
            SalarySplitType.Percentage -> scope.items(items) { item ->
                SalarySplitImageItem(item, actions)
            }
            // Fixed amount adds its own hint and then one text field row per account.
            SalarySplitType.FixedAmount -> {
                scope.item { SalarySplitFixedAmountHint() }
                // Each field row also gets the full account list, the keyboard controller and the
                // focus manager.
                scope.items(items) { item ->
                    SalarySplitTextFieldItem(item, items, sheetState, actions, focusRequester)
                }
            }
        }
    }
}
