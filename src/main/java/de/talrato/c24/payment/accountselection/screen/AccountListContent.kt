/*
 * Composable that renders the items through accountGroup, wrapping them in ImmutableList and
 * taking the enabled flag from the view state's isDiscreteModeEnabled.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.payment.accountselection.viewmodel.AccountSelectionBottomSheetViewState

class AccountListContent(
    private val items: List<Any>,
    private val viewModel: AccountSelectionBottomSheetViewState,
    private val listener: AccountSelectionActions?,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        accountGroup(
            items = ImmutableList(items),
            isEnabled = viewModel.isDiscreteModeEnabled,
            listener = listener,
        )
    }
}
