package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeTitle
import androidx.compose.runtime.updateChangedFlags

class ConfirmPlaceholderWrapper(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only changedFlags, with bit 0 set, reaches CategoryChangeTitle. The changed value is
        // unused.
        CategoryChangeTitle(composer, updateChangedFlags(changedFlags or 1))
    }
}
