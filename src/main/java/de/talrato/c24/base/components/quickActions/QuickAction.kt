/*
 * Sealed base for quick action icons; every variant must supply its own alignment.
 */
package de.talrato.c24.base.components.quickActions

import androidx.compose.ui.Alignment

sealed class QuickAction {
    abstract val alignment: Alignment
}
