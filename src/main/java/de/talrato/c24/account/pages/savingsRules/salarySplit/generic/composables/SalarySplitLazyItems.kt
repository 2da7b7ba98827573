package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

/**
 * The rows of [SalarySplitLazyContent]. Each one draws the item content that stands for it beside
 * this file: the description, the info tile, the type switch, the alert and the account rows.
 */
@Composable
fun LazyItemScope.SalarySplitAccountListHintRow() = SalarySplitDescription()

@Composable
fun LazyItemScope.SalarySplitTypeListHint() = PlaceholderLazyItem(this)

@Composable
fun LazyItemScope.SalarySplitTypeListItem(
    keyboardController: SoftwareKeyboardController?,
    selectedType: MutableState<SalarySplitType>,
    actions: SalarySplitScreen,
) = SalarySplitSelectorItem(keyboardController, selectedType, actions).invoke(this)

@Composable
fun LazyItemScope.SalarySplitFixedAmountHint() = SalarySplitAlertItem(this)

/** The percentage row of one account. */
@Composable
fun LazyItemScope.SalarySplitImageItem(item: SalarySplitAccountData, actions: SalarySplitScreen) =
    SalarySplitImageItems(listOf(item), actions).invoke(this, 0)

/** The amount row of [item]; [items] decides which row offers Done instead of Next. */
@Composable
fun LazyItemScope.SalarySplitTextFieldItem(
    item: SalarySplitAccountData,
    items: List<SalarySplitAccountData>,
    keyboardController: SoftwareKeyboardController?,
    actions: SalarySplitScreen,
    focusManager: FocusManager,
) = SalarySplitTextFieldItems(items, items, keyboardController, actions, focusManager).invoke(this, items.indexOf(item))
