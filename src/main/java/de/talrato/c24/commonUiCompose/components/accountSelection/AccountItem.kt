package de.talrato.c24.commonUiCompose.components.accountSelection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData

/**
 * An account row under the names the account selection sheets pass: [icon] is the logo key of the
 * account, [body] the line under the title, [trailingIcon] the drawable drawn after the texts and
 * [pocketIconData] the pocket icon that replaces the logo.
 */
@Composable
fun AccountItem(
    accountType: AccountType,
    icon: String?,
    modifier: Modifier = Modifier,
    title: String,
    body: String?,
    trailingIcon: Int?,
    isThirdPartyAccountEnabled: Boolean,
    pocketIconData: PocketIconData?,
) {
    AccountSelectionUi.AccountItem(
        type = accountType,
        accountName = icon,
        modifier = modifier,
        title = title,
        subtitle = body,
        iconResId = trailingIcon,
        isSelectable = isThirdPartyAccountEnabled,
        icon = pocketIconData,
    )
}
