package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.w
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeTitle

class ConfirmPlaceholderWrapper(
    private val changedFlags: Int,
) : Function2<w, Int, Unit> {

    override fun invoke(composer: w, changed: Int) {
        // Only changedFlags, with bit 0 set, reaches CategoryChangeTitle. The changed value is
        // unused.
        CategoryChangeTitle(composer, androidx.compose.material.icons.filled.b.M(changedFlags or 1))
    }
}
