/*
 * An empty composable card body that adds no children to the column.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val EmptyCardPlaceholder: @Composable ColumnScope.() -> Unit = {
}
