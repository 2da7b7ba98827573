/*
 * Draws one tile row with a leading icon, a text column and a trailing image. The leading icon is
 * the pocket icon when pocketIconData is present, otherwise the account logo. The trailing image
 * depends only on whether onEndIconClick is null. invoke is an extension on ColumnScope declared
 * inside the class, so a caller needs both an instance and an enclosing Column's scope to draw it.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

class BasicTileContent(
    private val pocketIconData: PocketIconData?,
    private val title: String,
    private val account: AccountType,
    private val onEndIconClick: (() -> Unit)?,
    private val primaryText: String,
    private val secondaryText: String?,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
        ) {
            // Both branches use the same theme icon size, so the text column starts at the same
            // offset whichever icon is shown.
            pocketIconData?.let { PocketIcon(it, Modifier.size(AppTheme.dimensions.iconSize)) } ?: AccountLogo(
                logoUrl = title,
                accountType = account,
                modifier = Modifier.size(AppTheme.dimensions.iconSize),
            )
            // In a Row, fillMaxWidth(0.96f) takes 96% of the width left after the leading icon.
            // That leaves the rest for the trailing image: with 300dp remaining, the column gets
            // 288dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.96f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp),
            ) {
                Text(
                    text = primaryText,
                    modifier = Modifier.align(Alignment.Start),
                    style = AppTheme.typography.tileTitle,
                )
                // When secondaryText is null, no subtitle is laid out and the tile shows a single
                // line of text.
                secondaryText?.let { Text(text = it, style = AppTheme.typography.tileSubtitle) }
            }
            // The end icon only reflects whether a click handler is present; the tile itself handles clicks.
            Image(
                painter = if (onEndIconClick == null) painterResource(R.drawable.ic_check_info_row) else painterResource(
                    R.drawable.ic_arrow_forward,
                ),
                contentDescription = "End Icon",
                modifier = Modifier
                    .heightIn(max = 24.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}
