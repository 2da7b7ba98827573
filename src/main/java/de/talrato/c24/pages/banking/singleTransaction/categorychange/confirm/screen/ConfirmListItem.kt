package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeTitle

/**
 * This is a stateless singleton. The lazy item scope is unused.
 */
object ConfirmListItem : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        CategoryChangeTitle()
    }
}
