/*
 * Declares a composable in a ColumnScope with an empty body, so calling it emits nothing.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.EmptyCardContent() {
}
