package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType

@Preview
@Composable
fun PocketInterestBalanceIconPreview() {
    // With pocketIconData set, BalanceIcon draws the pocket icon instead of the account logo;
    // progress is 60 here.
    val pocketIconData: PocketIconData = PocketIconData(
        type = PocketType.PocketInterest,
        progress = 60,
    )
    BalanceIcon(
        balance = "3200000.00",
        label = null,
        type = AccountType.PocketInterest,
        compact = false,
        pocketIconData = pocketIconData,
    )
}
