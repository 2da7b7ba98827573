/*
 * An empty composable body that renders nothing inside the card's column scope.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val EmptyCardSpacer: @Composable ColumnScope.() -> Unit = {
}
