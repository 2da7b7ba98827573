/*
 * Registers PinChangeInformationViewModel as a scoped view model through the named definition
 * parameter; its five dependencies, which include resources rather than an app instance, are
 * resolved by type through get().
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinchange.information.viewmodel.PinChangeInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinChangeInformationModule: ScopeDSL.() -> Unit = {
    viewModel(
        definition = {
            PinChangeInformationViewModel(
                accountRepository = get(),
                resources = get(),
                securityNavigationDelegate = get(),
                phoneNumberDataSource = get(),
                accountPlanRepository = get()
            )
        }
    )
}
