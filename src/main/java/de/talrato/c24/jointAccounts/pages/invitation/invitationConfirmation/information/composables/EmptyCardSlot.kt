/*
 * An empty content lambda, so a card gets size only from its modifier.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val EmptyCardSlot: @Composable ColumnScope.() -> Unit = {
}
