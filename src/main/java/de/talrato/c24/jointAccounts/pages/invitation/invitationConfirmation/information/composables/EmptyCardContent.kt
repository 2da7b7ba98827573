/*
 * An empty composable body that draws nothing inside the card's ColumnScope.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val EmptyCardContent: @Composable ColumnScope.() -> Unit = {
}
