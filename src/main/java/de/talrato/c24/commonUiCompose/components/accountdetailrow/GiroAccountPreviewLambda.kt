/*
 * Previews a C24Giro row with a null title, the placeholder on, and both heading and subtitle
 * bold; with no pocketIcon, it takes the AccountLogo branch.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType

internal val GiroAccountPreviewLambda: @Composable () -> Unit = {
    AccountDetailRow(
        AccountType.C24Giro,
        null,
        heading = "1000.00 €",
        subtitle = "Max Account",
        showPlaceholder = true,
        headingBold = true,
        subtitleBold = true
    )
}
