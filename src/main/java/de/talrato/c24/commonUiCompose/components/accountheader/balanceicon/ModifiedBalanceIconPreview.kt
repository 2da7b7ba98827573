/*
 * Shows BalanceIcon with the info button and the pending-state chip below it. The padding values
 * are applied through the modifier, so a Scaffold can inset it. No click handler is given, so a
 * tap on the info button does nothing.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType

@Composable
fun ModifiedBalanceIconPreview(paddingValues: PaddingValues) {
    BalanceIcon(
        balance = "3200000.00",
        label = null,
        type = AccountType.Check24Investment,
        compact = false,
        modifier = Modifier.padding(paddingValues),
        showInfoIcon = true,
        infoIconContent = { PendingStateContent() },
    )
}
