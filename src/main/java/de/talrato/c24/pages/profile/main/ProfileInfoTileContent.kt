/*
 * Draws an information tile inside a caller's column: a title, a message with a rules link, and a
 * close icon pinned to the top-right corner. The link runs RulesLinkAction and the icon runs
 * CloseAction. Both forward to the same navigation handler, so the tile keeps no state of its own.
 * The class is the composable and is invoked with the caller's ColumnScope.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class ProfileInfoTileContent(
    private val viewModel: ProfileMainNavigationHandler,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A Box is used so the close icon can overlap the text column and be aligned to the corner
        // on its own.
        Box(
            modifier = Modifier,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title copies the body style with the theme text color. The message below
                // uses the body style unchanged.
                Text(
                    text = stringResource(de.c24.bankapp.R.string.profile_information_title),
                    style = AppTheme.dimensions.body.copy(color = AppTheme.colors.textColor),
                )

                // The full message is passed as text. The single LinkInfo pairs the rules-link
                // string with RulesLinkAction as its click handler.
                ClickableLinkText(
                    text =
                        stringResource(
                            de.c24.bankapp.R.string.profile_photo_removed_by_customer_service,
                        ),
                    links =
                        listOf(
                            LinkInfo(
                                stringResource(de.c24.bankapp.R.string.profile_photo_rules_link),
                                onClick = RulesLinkAction(viewModel),
                            ),
                        ),
                    style = AppTheme.dimensions.body,
                )
            }
            // The offset moves the icon 7dp right and 4dp up from the Box's top-right corner, so
            // it sits slightly outside the text area. Tapping it runs CloseAction, which calls
            // onDismissDialog.
            FontAwesomeIcon(
                iconCode = FontAwesomeIcon.XMARK.code,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(
                            x = 7.dp,
                            y = (-4).dp,
                        ).clickable(
                            onClick = CloseAction(viewModel),
                        ),
            )
        }
    }
}
