/*
 * Empty ColumnScope composable whose body draws nothing and holds no state.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.BlankCardContent() {
}
