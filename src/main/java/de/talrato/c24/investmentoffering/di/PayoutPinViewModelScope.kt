package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel.PinVerificationViewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers [PinVerificationViewModel] as a factory definition within the scope.
 */
internal object PayoutPinViewModelScope : (ScopeDSL) -> Unit {
    override fun invoke(dsl: ScopeDSL) {
        // A factory builds a new view model on each request; this definition object is created
        // once and reused.
        dsl.factory<PinVerificationViewModel>(definition = PayoutPinViewModelDefinition())
    }
}
