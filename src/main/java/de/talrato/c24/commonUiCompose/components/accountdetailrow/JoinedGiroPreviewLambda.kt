/*
 * Previews a C24JoinedGiro row with the same texts as the giro preview, but with the placeholder
 * and both bold flags off, using the AccountLogo branch.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType

internal val JoinedGiroPreviewLambda: @Composable () -> Unit = {
    AccountDetailRow(
        AccountType.C24JoinedGiro,
        null,
        heading = "1000.00 €",
        subtitle = "Max Account",
        showPlaceholder = false,
        headingBold = false,
        subtitleBold = false
    )
}
