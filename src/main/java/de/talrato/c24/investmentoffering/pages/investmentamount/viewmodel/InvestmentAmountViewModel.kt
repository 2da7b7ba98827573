/*
 * Holds the state of a screen where the user edits an investment amount for an offer. onCreate
 * must run first. It reads the offer id and the amount from the navigation bundle, seeds
 * amountState, and starts listening to pocket updates for the life of the view model. User input
 * arrives through setAmount. The amount and any error text survive recreation through the save and
 * restore callbacks.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.investmentamount.InvestmentAmountFragmentArgs
import de.talrato.c24.investmentoffering.pages.investmentamount.usecase.InvestmentAmountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class InvestmentAmountViewModel(
    application: Application,
    val navigationDelegate: AppNavigator,
    val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    val textProvider: PluralStringResources,
    val updateOfferUseCase: InvestmentAmountUseCase,
    val getAllPocketsUseCase: GetAllPocketsUseCase
) : BasePageViewModel(application), InvestmentAmountActions {

    override var trackingScreen: String = "1ClickInvestAnlagebetrag\u00c4ndern"

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var offerId: String

    val amountState = MutableStateFlow(InvestmentAmountUiState())
    /**
     * This is the same mutable flow, not a read-only view, so writes through either name change
     * the same state.
     */
    val uiState = amountState

    override fun onCreate(bundle: Bundle) {
        val args = InvestmentAmountFragmentArgs.fromBundle(bundle)
        offerId = args.offerId
        val amount = args.investmentAmount
        // the amount argument is given in cents
        val initialAmount = when {
            // When no amount is present the screen starts at 0.0. Otherwise the extracted digits
            // are read as cents, so digits 1250 give 12.5.
            MoneyAmountParser.hasAmount(amount) -> {
                (MoneyAmountParser.extractDigits(amount).toDouble() / 100)
            }
            else -> 0.0
        }
        amountState.update { it.copy(amount = initialAmount) }

        // Each pocket list from the repository goes to a new ActivePocketBalanceCollector built
        // around this view model. Launching in viewModelScope ends the subscription when the view
        // model is cleared.
        val scaLocalChannelFlow =
            getAllPocketsUseCase.repository.pocketUpdatesFlow()
                .onEach { pockets -> ActivePocketBalanceCollector(this@InvestmentAmountViewModel).emit(pockets) }

        scaLocalChannelFlow.launchIn(viewModelScope)
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onContinueClicked() {
        viewModelScope.launchSingleJob { submitAmountAction() }
    }

    override fun setAmount(amount: Double) {
        // A new amount clears any earlier error text, so an old message does not stay next to the
        // edited value.
        amountState.update { it.copy(amount = amount, errorText = null) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Missing keys fall back to 0.0 and null, so a bundle saved without an error restores with
        // the error cleared.
        val s = savedInstanceState.getDouble("storeAmount", 0.0)
        val errorText = savedInstanceState.getString("errorText")
        amountState.update { it.copy(amount = s, errorText = errorText) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val value = amountState.value
        outState.putDouble("storeAmount", value.amount)
        // errorText is written only when present, which pairs with the null default on restore.
        value.errorText?.let { errorText ->
            outState.putString("errorText", errorText)
        }
    }
}
