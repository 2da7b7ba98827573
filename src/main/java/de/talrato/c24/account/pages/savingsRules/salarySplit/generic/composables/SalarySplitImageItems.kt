package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 Lazy list item content for the salary split accounts on the Salary Split screen.
 Each entry is shown together with a split value check from the view model.
 */

class SalarySplitImageItems(
    private val items: List<SalarySplitAccountData>,
    private val viewModel: SalarySplitScreen,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise this throws.
        val entry = items[index]

        // A new provider is built on each composition, bound to this entry.
        val statusLabelProvider = SplitValueLabelProvider(viewModel, entry)
        // The padding has no top, so rows are separated only by their bottom spacing.
        SalarySplitPercentageItem(
            statusLabelProvider,
            entry,
            Modifier.padding(
                start = AppTheme.dimensions.spacingMedium,
                end = AppTheme.dimensions.spacingMedium,
                bottom = AppTheme.dimensions.spacingMedium,
            ),
        )
    }
}
