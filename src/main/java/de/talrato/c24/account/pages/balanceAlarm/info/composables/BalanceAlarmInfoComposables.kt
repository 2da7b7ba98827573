/*
 * Lays out the static body of the balance alarm info screen: a full-width illustration above a
 * titled text section with a trailing shield icon. It takes no state, and the caller's modifier is
 * applied only to the outer column.
 */
package de.talrato.c24.account.pages.balanceAlarm.info.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.TitledSectionLayout
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
fun BalanceAlarmInfoContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration has no content description, so accessibility services treat it as
        // decorative. Its horizontal inset comes from the theme.
        Image(
            painter = painterResource(
                id = R.drawable.ic_illustration_bankaccount_account,
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.horizontalPadding,
                    end = AppTheme.shapes.horizontalPadding,
                )
                .fillMaxWidth(),
        )

        // The title and description are resolved from string resources during composition, so they
        // follow the current locale. The section gets a fixed 8 dp padding on every side instead
        // of the theme inset.
        TitledSectionLayout(
            title = stringResource(id = R.string.balance_alarm_info_title),
            modifier = Modifier.padding(8.dp),
            description = stringResource(id = R.string.balance_alarm_info_message),
            trailingContentIcon = {
                FontAwesomeIcon(
                    iconCode = FontAwesomeIcon.SHIELD_CHECK.code,
                    color = AppTheme.colors.iconTint,
                )
            },
            trailingContentIconColor = AppTheme.colors.accent,
            verticalAlignment = Alignment.CenterVertically,
        )
    }
}
