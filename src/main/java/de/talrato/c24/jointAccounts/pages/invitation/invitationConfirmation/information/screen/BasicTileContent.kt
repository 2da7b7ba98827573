/*
 * Draws the top of an information tile: a full-width column centring the invitation info image,
 * with 16 dp of space above and 24 dp below.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R

/**
 * Declared as a ColumnScope lambda so callers can pass it as column content; the inner Column
 * still fills the available width.
 */
val BasicTileContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_joint_account_inviation_info),
            contentDescription = "",
        )
        Spacer(Modifier.height(24.dp))
    }
}
