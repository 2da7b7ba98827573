/*
 * An empty card body; the card shows only its own shape and color.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val EmptyCardFiller: @Composable ColumnScope.() -> Unit = {
}
