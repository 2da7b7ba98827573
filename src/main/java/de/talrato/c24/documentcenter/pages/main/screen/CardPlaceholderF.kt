/*
 * Another empty ColumnScope composable; calling it adds no layout nodes to the column.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.EmptyCardBody() {
}
