/*
 * Previews an interest pocket row whose pocket icon data carries an icon code and a color, so the
 * PocketIcon branch replaces the type logo.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * The eight-digit amount with a bold heading shows how a wide heading fits beside the 44 dp icon.
 */
internal val PocketInterestPreviewLambda: @Composable () -> Unit = {
    AccountDetailRow(
        AccountType.PocketInterest,
        null,
        heading = "10000000.00 €",
        subtitle = "Tagesgeldpocket",
        showPlaceholder = false,
        headingBold = true,
        subtitleBold = false,
        pocketIcon = PocketIconData(
            type = PocketType.PocketInterest,
            icon = FontAwesomeIcon.BOLT.code,
            color = PocketColor.Orange
        )
    )
}
