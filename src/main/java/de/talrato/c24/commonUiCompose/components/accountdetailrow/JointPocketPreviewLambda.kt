package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType

/**
 * A non-null pocketIcon takes the PocketIcon branch instead of the type icon; isPocketDisabled is
 * set to true here.
 */
internal val JointPocketPreviewLambda: @Composable () -> Unit = {
    AccountDetailRow(
        AccountType.JointPocket,
        null,
        heading = "1000.00 €",
        subtitle = "Pocket",
        showPlaceholder = false,
        headingBold = false,
        subtitleBold = false,
        pocketIcon = PocketIconData(type = PocketType.JointPocket, isPocketDisabled = true)
    )
}
