/*
 * Private ColumnScope composable returning Unit, so it adds nothing.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.QuickActionsEmptyContent() = Unit
