/*
 * Shows LoadingPlaceholder as an item within a lazy list scope.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PlaceholderItem() {
    LoadingPlaceholder()
}
