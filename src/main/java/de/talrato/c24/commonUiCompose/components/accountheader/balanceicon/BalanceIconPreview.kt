/*
 * Previews BalanceIcon with its defaults: enabled, with no pocket data, so a MultiBanking logo
 * with a null label is drawn.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.talrato.c24.base.data.account.AccountType

@Preview
@Composable
fun BalanceIconPreview() {
    BalanceIcon(
        "3200000.00",
        null,
        AccountType.MultiBanking, false
    )
}
