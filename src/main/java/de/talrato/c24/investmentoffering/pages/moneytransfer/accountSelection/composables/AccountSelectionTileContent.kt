/*
 * Builds the content of an account tile as a composable lambda with a ColumnScope receiver, so it
 * can only be invoked inside a caller's Column. Inside a padded Row it places the account logo, a
 * text column with title over subtitle, and a tinted check icon. The text column and the icon are
 * centered vertically against the logo.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.composables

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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.theme.AppTheme

class AccountSelectionTileContent(
    val accountId: String,
    val account: AccountType,
    val title: String,
    val subtitle: String
) {
    // Content of the account tile: logo, title and subtitle, and a trailing icon
    val content: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            // The logo size is taken from the AppTheme dimensions rather than a fixed dp value.
            AccountLogo(
                accountId,
                account,
                Modifier.size(AppTheme.dimensions.accountLogoSize)
            )

            // A Row measures each child against the width still left, so 0.96f is 96% of what
            // remains after the logo. With 300dp left, the column gets 288dp, which includes its
            // 12dp start padding, and the icon gets the last 12dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.96f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp)
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.tileTitle
                )
                Text(
                    text = subtitle,
                    style = AppTheme.typography.tileSubtitle
                )
            }

            // heightIn caps the icon at 24dp tall. The tint draws it in the theme's iconTint
            // colour instead of the drawable's own colours. Accessibility services read "End Icon"
            // for it.
            Image(
                painter = painterResource(R.drawable.ic_check_info_row),
                contentDescription = "End Icon",
                modifier = Modifier
                    .heightIn(max = 24.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
            )
        }
    }
}
