package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 Lazy list item content that shows the salary split info tile.
 */

object PlaceholderLazyItem {
    /**
     * Shows the same info tile as SectionTwoContent.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SalarySplitInfoTile()
    }
}
