package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the view model of the card activation confirmation for new credit cards.
 */
val CardActivationModule: ScopeDSL.() -> Unit = {
    viewModel { CardActivationConfirmationViewModel(get(), get(), get(), get()) }
}
