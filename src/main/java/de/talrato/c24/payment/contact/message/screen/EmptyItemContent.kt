package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.LoadingIndicator

internal object EmptyItemContent {
    /**
     * Renders a LoadingIndicator in this slot, with no input from the item.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        LoadingIndicator()
    }
}
