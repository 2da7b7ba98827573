/*
 * A ColumnScope composable with no body, producing no visible output when called.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.BlankCardBody() {
}
