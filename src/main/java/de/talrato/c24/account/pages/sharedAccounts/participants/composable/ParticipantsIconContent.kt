/*
 * Shared composable lambda that draws a 24 dp filled person icon tinted with the theme's primary
 * icon color. Its contentDescription is null, so accessibility services announce nothing for it.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val ParticipantsIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Person,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.iconPrimary,
    )
}
