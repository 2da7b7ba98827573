/*
 * Private composable that only calls QuickActionPlaceholder, relying on its default arguments.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.runtime.Composable

@Composable
private fun QuickActionsPlaceholder() {
    QuickActionPlaceholder()
}
