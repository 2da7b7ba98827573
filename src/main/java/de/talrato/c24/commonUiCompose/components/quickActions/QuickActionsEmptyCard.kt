/*
 * Declares a private ColumnScope composable that emits no UI.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.QuickActionsEmptyCard() = Unit
