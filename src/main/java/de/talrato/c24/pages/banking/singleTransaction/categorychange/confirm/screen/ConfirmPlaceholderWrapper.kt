/*
 * Emits only the category-change title when invoked; no captured value reaches the call.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeTitle

class ConfirmPlaceholderWrapper(
    private val changedFlags: Int,
) {

    @Composable
    operator fun invoke() {
        CategoryChangeTitle()
    }
}
