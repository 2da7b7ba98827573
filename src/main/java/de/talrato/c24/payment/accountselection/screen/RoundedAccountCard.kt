/*
 * Renders one selectable account row inside a Box. It builds a clickable, semantics-tagged
 * background modifier, derives the title and body text from the account, and hands everything to
 * AccountItem.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.accountSelection.AccountItem
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class RoundedAccountCard(
    private val backgroundColor: Color,
    private val position: Int,
    private val account: TransferAccount,
    private val isHighlighted: Boolean,
    private val listener: AccountSelectionActions?,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        // Clicks call onAccountSelected through AccountClickAction. The semantics action is
        // remembered per position, so the same instance is reused until the row position changes.
        val bg = Modifier.background(color = backgroundColor, shape = RectangleShape)
            .clickableSingle(onClick = AccountClickAction(listener, account))
            .semantics(mergeDescendants = false, properties = remember(position) { HeadingSemanticsAction(position) })
        val bic = account.bic
        val title = bic ?: account.accountName
        // With a BIC, the title is the BIC and the body is the account name. Without one, the
        // title is the name and the body is the IBAN passed through regroupByFourChars, or null if
        // the IBAN is null.
        val body = if (account.bic != null) {
            account.accountName
        } else {
            account.iban?.regroupByFourChars()
        }
        // A null account type falls back to C24Giro.
        val accountType = account.type ?: AccountType.C24Giro
        AccountItem(
            accountType = accountType,
            icon = account.icon,
            modifier = bg,
            title = title,
            body = body,
            trailingIcon = if (account.displayName.isNullOrBlank()) null else R.drawable.ic_shared,
            isThirdPartyAccountEnabled = isHighlighted,
            pocketIconData = account.pocketIcon
        )
    }
}
