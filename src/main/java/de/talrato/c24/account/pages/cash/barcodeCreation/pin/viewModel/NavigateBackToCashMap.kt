/*
 * Dismisses any alert dialog, then pops the back stack to the cash map destination.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel

import de.c24.bankapp.R
import kotlinx.coroutines.flow.update

internal inline fun BarcodePinViewModel.navigateBackToCashMap() {
    verificationUiState.update { state ->
        state.copy(
            alertDialog = null
        )
    }
    navigator.popBackStack(R.id.cashMapFragment, false)
}
