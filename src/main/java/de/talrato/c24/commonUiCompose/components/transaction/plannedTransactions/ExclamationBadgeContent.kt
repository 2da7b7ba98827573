/*
 * Supplies row-scoped composable content that draws a single white exclamation mark at 16 sp.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver means this can only be passed where a Row content slot is expected.
 */
private val ExclamationBadgeContent: @Composable RowScope.() -> Unit = {
    Text(text = "!", fontSize = 16.sp, color = Color.White)
}
