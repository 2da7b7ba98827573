package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType

@Preview
@Composable
fun PocketBalanceIconPreview() {
    // With pocketIconData set, BalanceIcon draws the pocket icon instead of the account logo;
    // progress is 80 here.
    val pocketIconData: PocketIconData = PocketIconData(
        type = PocketType.Pocket,
        progress = 80,
    )
    BalanceIcon(
        balance = "3200000.00",
        label = null,
        type = AccountType.Pocket,
        compact = false,
        pocketIconData = pocketIconData,
    )
}
