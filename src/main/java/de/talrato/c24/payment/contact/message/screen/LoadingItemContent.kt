package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.payment.contact.message.composable.ContactMessagePlaceholder

internal object LoadingItemContent {
    /**
     * Renders ContactMessagePlaceholder in this slot, with no input from the item.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ContactMessagePlaceholder()
    }
}
