/*
 * Holds everything SalarySplitList needs and renders it when invoked from composition, so the list
 * can be passed around as a single composable call.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

class SalarySplitContentCall(
    private val actions: SalarySplitScreen,
    private val items: List<SalarySplitAccountData>,
    private val selectedType: SalarySplitType,
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val lazyState: LazyListState,
    private val changed: Int,
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must keep matching SalarySplitList: actions,
        // items, selected type, modifier, enabled flag, then the lazy list state that keeps the
        // scroll position.
        SalarySplitList(
            actions,
            items,
            selectedType,
            modifier,
            isEnabled,
            lazyState,
        )
    }
}
