/*
 * Drives the pay-in success screen. On creation it launches a SuccessStateUpdater, which fills the
 * texts of the shared VerificationSuccessUiState flow. Screen actions arrive through
 * MoneyTransferVerificationActions, and of these only resend-code acts here: it pops the back
 * stack to the account detail destination.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.MoneyTransferVerificationActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.VerificationSuccessUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PayInSuccessViewModel(
    application: Application,
    textProvider: PluralStringResources,
    getPayInAmountUseCase: PayInAmountUseCase,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(application), MoneyTransferVerificationActions {

    /**
     * Internal so that SuccessStateUpdater can write to it. It holds a default
     * VerificationSuccessUiState until the updater fills in the texts.
     */
    internal val mutableState = MutableStateFlow(VerificationSuccessUiState())
    /**
     * Exposes the same mutable flow object, not a read-only view.
     */
    val state = mutableState

    init {
        // The updater runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and the texts appear only after construction finishes.
        viewModelScope.launch { SuccessStateUpdater(getPayInAmountUseCase, this@PayInSuccessViewModel, textProvider).run() }
    }

    override fun onVerified() {
    }

    override fun onResendCode() {
        popBackStackTo(navigationDelegate, R.id.finhubAccountDetailFragment)
    }

    override fun onCreate(bundle: Bundle) {
    }
}
