package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeTitle

/**
 * This is a stateless singleton. The lazy item scope is unused, and CategoryChangeTitle always
 * gets flags 0.
 */
object ConfirmListItem : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CategoryChangeTitle(composer, 0)
        }
    }
}
