/*
 * Passes all eight arguments to DocumentList in the same order and adds no layout or logic of its
 * own.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun DocumentListScreen(
    title: String,
    subtitle: String,
    body: String,
    enabled: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    modifier: Modifier
) {
    // The arguments are positional, so reordering parameters on either side would swap the strings
    // or the click handlers.
    DocumentList(
        title,
        subtitle,
        body,
        enabled,
        onFirstClick,
        onSecondClick,
        onThirdClick,
        modifier
    )
}
