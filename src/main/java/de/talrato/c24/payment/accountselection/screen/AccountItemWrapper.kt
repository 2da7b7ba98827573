/*
 * Composable wrapper that renders one account row through accountItem, using flags fixed at
 * construction.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class AccountItemWrapper(
    private val account: TransferAccount,
    private val isSelected: Boolean,
    private val showDivider: Boolean,
    private val isExpanded: Boolean,
    private val listener: AccountSelectionActions?,
    private val itemIndex: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The flags map by position, not by name: isSelected sets first-row rounding, showDivider
        // sets last-row rounding and isExpanded sets the backshadow.
        accountItem(
            token = account,
            isRoundedFirst = isSelected,
            isRoundedLast = showDivider,
            index = itemIndex,
            showBackshadowForAccountContributions = isExpanded,
            listener = listener,
        )
    }
}
