/*
 * Holds an account's label, IBAN, subtitle, type and modifier and exposes a composable lambda that
 * renders them through AccountSelectionItem, so the row can be passed around as a value.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.documentcenter.composables.filters.AccountSelectionItem

class AccountSelectionContent(
    val label: String,
    val iban: String,
    val subtitle: String,
    val account: AccountType,
    val modifier: Modifier
) {
    /**
     * The lambda reads the constructor values each time it runs, so every call renders the same
     * row.
     */
    val content: @Composable () -> Unit = {
        AccountSelectionItem(
            label,
            iban,
            subtitle,
            account,
            modifier
        )
    }
}
