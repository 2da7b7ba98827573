/*
 * Wraps AccountPocketHeader so that an investment tile is drawn by calling the instance like a
 * function. Each constructor value is passed straight through: secondaryText fills the header's
 * iban slot, label becomes its pocket name, and the tile's click handling is left to that header.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.documentcenter.composables.filters.AccountPocketHeader

class InvestmentTileContent(
    private val primaryText: String,
    private val secondaryText: String,
    private val pocketIconData: PocketIconData,
    private val label: String,
    private val account: AccountType,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        AccountPocketHeader(
            title = primaryText,
            iban = secondaryText,
            pocketIconResult = pocketIconData,
            pocketName = label,
            accountType = account,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
