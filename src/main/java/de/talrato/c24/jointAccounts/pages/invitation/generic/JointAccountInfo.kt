/*
 * Shows the invitation info block: a tile holding the shared info content, with a line of
 * underlined text containing a tappable link beneath it. infoSection stacks both in a top-start
 * column and is the only place where the caller's click handler enters. moreInfoButton takes no
 * arguments, so each call draws the same tile.
 */
package de.talrato.c24.jointAccounts.pages.invitation.generic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun infoSection(modifier: Modifier = Modifier, onMoreInfoClicked: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        moreInfoButton()

        // The one link pairs the link string with onMoreInfoClicked. The underline is set on the
        // whole text style, and the 16.dp side padding is fixed rather than taken from the theme
        // as the tile's padding is.
        ClickableLinkText(
            text = stringResource(R.string.joint_account_invitation_info_more_info),
            links = listOf(
                LinkInfo(
                    value = stringResource(R.string.joint_account_invitation_info_more_info_link),
                    onClick = onMoreInfoClicked,
                ),
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = AppTheme.dimensions.bodyText.copy(
                textDecoration = TextDecoration.Underline,
            ),
        )
    }
}

@Composable
fun moreInfoButton() {
    BasicTile(
        modifier = Modifier.padding(
            start = AppTheme.shapes.contentPadding,
            end = AppTheme.shapes.contentPadding,
            bottom = AppTheme.shapes.contentPadding,
        ),
        content = JointAccountInvitationInfoContent.content,
    )

}
