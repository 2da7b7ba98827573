package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType

/**
 * Counterpart to the giro preview with every flag off, for C24JoinedGiro.
 */
internal val JoinedGiroPreviewLambda: @Composable () -> Unit = {
    AccountDetailRowItem(
        AccountType.C24JoinedGiro,
        null,
        balance = "1000.00 €",
        accountName = "Max Account",
        showPlaceholder = false,
        headingBold = false,
        subtitleBold = false
    )
}
