/*
 * Composable that hands an already wrapped ImmutableList, the enabled flag, the modifier and the
 * listener unchanged to accountGroup, in that positional order.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AccountListWrapper(
    private val items: ImmutableList,
    private val isEnabled: Boolean,
    private val modifier: Modifier,
    private val listener: AccountSelectionActions?,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        accountGroup(items, isEnabled, modifier, listener)
    }
}
