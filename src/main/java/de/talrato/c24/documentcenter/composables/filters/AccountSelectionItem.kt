/*
 * Lays out an account row with no click handling of its own. It shows a fixed-size logo, which
 * AccountLogo draws from the icon and account group, followed by the account name above the IBAN.
 */
package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One account row of a money transfer: the account's logo ([accountIcon], or the logo of its
 * [accountGroup] when it has none), its name and its IBAN.
 */
@Composable
fun AccountSelectionItem(
    accountName: String,
    accountIban: String,
    accountIcon: String?,
    accountGroup: AccountType,
    modifier: Modifier = Modifier,
) {
    // Callers that need taps or spacing add them through modifier, which is applied before the
    // row's full width and 16 dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The size comes from the theme's account logo dimension, the same one AccountFilter uses,
        // so logos line up across these lists.
        AccountLogo(
            accountIcon,
            accountGroup,
            Modifier.size(AppTheme.dimensions.accountLogoSize)
        )
        // The column has no weight, so it takes only the width its two texts need and sits 12 dp
        // right of the logo.
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(
                text = accountName,
                style = AppTheme.typography.tileTitle
            )
            Text(
                text = accountIban,
                style = AppTheme.typography.tileSubtitle
            )
        }
    }
}
