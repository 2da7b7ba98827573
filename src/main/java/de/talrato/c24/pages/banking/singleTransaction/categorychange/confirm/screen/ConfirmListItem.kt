package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.lazy.d
import androidx.compose.runtime.w
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeTitle

/**
 * This is a stateless singleton. The lazy item scope is unused, and CategoryChangeTitle always
 * gets flags 0.
 */
object ConfirmListItem : Function3<d, w, Int, Unit> {

    override fun invoke(scope: d, composer: w, changed: Int) {
        if ((changed and 0x51) == 16 && composer.b()) {
            composer.j()
        } else {
            CategoryChangeTitle(composer, 0)
        }
    }
}
