package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinchange.cardcode.viewmodel.PinChangeCardCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinChangeCardCodeViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        // Kept per ViewModelStoreOwner. All four dependencies are resolved by type from this scope
        // on creation.
        PinChangeCardCodeViewModel(
            pinChangeVerificationCodeValidator = get(),
            securityNavigator = get(),
            useCase = get(),
            crashReporter = get()
        )
    }
}
