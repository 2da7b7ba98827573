package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.viewModel.UnpairedPhoneNumberChangeAutoIdentFraudViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the [UnpairedPhoneNumberChangeAutoIdentFraudViewModel] to the DI container.
 */
val AutoidentFraudViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<UnpairedPhoneNumberChangeAutoIdentFraudViewModel>(definition = AutoIdentFraudViewModelDefinition)
}
