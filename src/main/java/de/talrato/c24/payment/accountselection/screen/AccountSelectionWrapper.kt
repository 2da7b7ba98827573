/*
 * Composable that hands the view-state StateFlow, modifier, listener and sheet value unchanged to
 * accountSelectionBottomSheet. The flow object itself is passed, not a value read from it, while
 * the sheet value is fixed when this wrapper is constructed.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.payment.accountselection.viewmodel.AccountSelectionBottomSheetViewState
import kotlinx.coroutines.flow.StateFlow

class AccountSelectionWrapper(
    private val state: StateFlow<AccountSelectionBottomSheetViewState>,
    private val modifier: Modifier,
    private val listener: AccountSelectionActions?,
    private val scaffoldState: SheetValue,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        accountSelectionBottomSheet(
            state = state,
            modifier = modifier,
            listener = listener,
            scaffoldState = scaffoldState,
        )
    }
}
