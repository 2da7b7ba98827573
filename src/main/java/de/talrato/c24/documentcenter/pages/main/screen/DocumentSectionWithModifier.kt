/*
 * Passes the given modifier straight to StatusIcon and draws nothing else.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun DocumentSectionWithModifier(modifier: Modifier) {
    StatusIcon(modifier)
}
