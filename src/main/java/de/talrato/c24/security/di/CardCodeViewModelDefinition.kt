/*
 * Registers, as a scope-level Koin block, how the unpaired phone number change card code ViewModel
 * is built, pulling each of its seven collaborators from the enclosing scope by parameter type.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.viewmodel.UnpairedPhoneNumberChangeCardCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardCodeViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        UnpairedPhoneNumberChangeCardCodeViewModel(
            app = get(),
            timeSynchronizer = get(),
            tempBlockHandler = get(),
            unpairedPhoneNumberChangeRepository = get(),
            hasIdentPendingUseCase = get(),
            navigationDelegate = get(),
            securityNavigationDelegate = get(),
        )
    }
}
