/*
 * An abstract view model that holds the pay-amount UI state in a MutableStateFlow and exposes it
 * read-only as uiState. It implements the presenter actions the screen calls. Amount changes also
 * decide whether the continue button is enabled. The amount is carried across instance-state save
 * and restore in the bundle under the key "amount".
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class PayAmountViewModel(
    application: Application,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(application), MoneyTransferPayAmountActions {

    val state = MutableStateFlow(PayAmountChangeUiState())
    val uiState = state.asStateFlow()

    override fun setLoading(isLoading: Boolean) {
        // The loading flag is stored only as showBackPressDialog, so true shows the cancel dialog
        // and false hides it.
        state.update { it.copy(showBackPressDialog = isLoading) }
    }

    override fun onAmountChanged(amount: Double) {
        state.update {
            it.copy(
                amount = amount,
                nextButtonEnabled = amount > 0.0,
            )
        }
    }

    override fun onCancel() {
        popBackStackTo(navigationDelegate, R.id.finhubAccountDetailFragment, false)
    }

    override fun onBackPressed() {
        popBackStackTo(navigationDelegate)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val amount = savedInstanceState.getDouble("amount", 0.0)
        // Zero, or a missing key that falls back to 0.0, leaves the initial state in place. A
        // positive value such as 12.5 restores the amount and enables the button, just as
        // onAmountChanged(12.5) would.
        if (0.0 < amount) {
            state.update {
                it.copy(
                    amount = amount,
                    nextButtonEnabled = true,
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null amount writes nothing, so a later restore reads the 0.0 default and keeps the
        // initial state.
        state.value.amount?.let {
            outState.putDouble("amount", it)
        }
    }
}
