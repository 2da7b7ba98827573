/*
 * Keeps only a Modifier and, when invoked in composition, draws ContactMessagePlaceholder with
 * that modifier and nothing else.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ModifierContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke() = ContactMessagePlaceholder(modifier = modifier)
}
