package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.navigation.PrivacyText
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A row for a bank (connection): the bank's logo from [bankIconUrl] (the logo of [accountType]
 * when there is none), [title] with [amount] below it, and a small loader at the end while
 * [showLoader].
 */
@Composable
fun AccountDetailRow(
    accountType: AccountType,
    bankIconUrl: String?,
    title: String,
    modifier: Modifier = Modifier,
    showLoader: Boolean = false,
    amount: String? = null,
) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.contentPadding)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AccountLogo(
                bankIconUrl,
                accountType,
                Modifier
                    .padding(end = AppTheme.spacing.itemSpacing)
                    .size(44.dp)
            )
            Column(Modifier.weight(1f)) {
                Text(title, style = AppTheme.typography.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
                amount?.let {
                    Text(it, style = AppTheme.typography.caption, maxLines = 1)
                }
            }
            if (showLoader) {
                CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
            }
        }
    }
}

/**
 * A row for an account of a bank connection: the logo from [accountSymbolUrl] (the logo of
 * [accountType] when there is none), [accountName], and [bankName] below it (e.g. the BIC or the
 * IBAN), which is blurred while [isDiscreet].
 */
@Composable
fun AccountDetailRow(
    accountType: AccountType,
    accountSymbolUrl: String?,
    modifier: Modifier = Modifier,
    accountName: String,
    bankName: String?,
    isDiscreet: Boolean = false,
) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.contentPadding)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AccountLogo(
                accountSymbolUrl,
                accountType,
                Modifier
                    .padding(end = AppTheme.spacing.itemSpacing)
                    .size(44.dp)
            )
            Column(Modifier.weight(1f)) {
                Text(accountName, style = AppTheme.typography.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
                bankName?.let {
                    PrivacyText(it, AppTheme.typography.caption, isDiscreet)
                }
            }
        }
    }
}
