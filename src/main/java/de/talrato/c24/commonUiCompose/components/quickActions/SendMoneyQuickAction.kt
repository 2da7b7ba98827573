/*
 * Private composable that shows one quick action button titled "Geld senden" with a paper-plane
 * icon, leaving all other arguments at their defaults.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.runtime.Composable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
private fun SendMoneyQuickAction() {
    QuickActionButton(
        title = "Geld senden",
        icon = FontAwesomeIcon.PAPER_PLANE,
    )
}
