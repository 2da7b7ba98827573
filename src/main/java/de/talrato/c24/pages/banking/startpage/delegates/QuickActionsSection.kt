package de.talrato.c24.pages.banking.startpage.delegates

import androidx.compose.runtime.Composable
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

/**
 * A composable function that displays the quick actions section of the start page.
 * Whenever the list of the quickActions gets updated, the list will recompose with the new values.
 *
 * @param quickActions The list of quick actions to display.
 * @param onQuickActionClick Callback function to handle the event when a user taps on a quick action button.
 * @param onDismiss Callback function handed to every quick action button.
 * @param isEnabled Flag indicating whether the quick action buttons are enabled.
 */
@Composable
fun QuickActionsSection(
    quickActions: List<QuickActionType>,
    onQuickActionClick: (quickActionType: QuickActionType) -> Unit,
    onDismiss: () -> Unit,
    isEnabled: Boolean
) {
    // Passes everything straight through; onDismiss becomes the content's onCompleted, so each
    // button's completion arrives here as a dismiss.
    QuickActionsContent(
        quickActions,
        onQuickActionClick,
        onDismiss,
        isEnabled
    )
}
