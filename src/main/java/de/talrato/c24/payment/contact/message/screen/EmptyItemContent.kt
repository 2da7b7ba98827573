/*
 * Shows a loading indicator in the theme's primary colour as a lazy-list item.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.LoadingIndicator
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object EmptyItemContent {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // isLoading is fixed to true, so the indicator keeps spinning for as long as this item is
        // shown.
        LoadingIndicator(isLoading = true, color = AppTheme.colors.primary)
    }
}
