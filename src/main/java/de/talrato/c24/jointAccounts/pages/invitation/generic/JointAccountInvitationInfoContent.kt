/*
 * Keeps the body of the invitation info tile as a composable lambda on a singleton object, so
 * moreInfoButton can pass the same value to BasicTile on every call. The lambda centers everything
 * in a full-width column and spaces it vertically: 16.dp, the image, 24.dp, then three check-icon
 * rows separated by 16.dp and closed by a final 16.dp. That gives 88.dp of fixed spacing in total.
 */
package de.talrato.c24.jointAccounts.pages.invitation.generic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.theme.AppTheme

object JointAccountInvitationInfoContent {
    // Content of the info tile: image followed by the three bullet points
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_joint_account_inviation_info),
                contentDescription = "",
            )

            Spacer(modifier = Modifier.height(24.dp))
            // Each row uses the same icon, 24.dp icon size, 4.dp spacing and theme side padding,
            // and only the string differs. A change to one row's look therefore has to be made in
            // all three.
            ContentSection(
                subTitle = stringResource(R.string.joint_account_invitation_creation_bullet_owners),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.contentPadding),
                icon = R.drawable.ic_check_info_row,
                iconSize = 24.dp,
                spacing = 4.dp,
            )

            Spacer(modifier = Modifier.height(16.dp))
            ContentSection(
                subTitle = stringResource(R.string.joint_account_invitation_creation_bullet_finances),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.contentPadding),
                icon = R.drawable.ic_check_info_row,
                iconSize = 24.dp,
                spacing = 4.dp,
            )

            Spacer(modifier = Modifier.height(16.dp))
            ContentSection(
                subTitle = stringResource(R.string.joint_account_invitation_creation_bullet_card),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.contentPadding),
                icon = R.drawable.ic_check_info_row,
                iconSize = 24.dp,
                spacing = 4.dp,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
