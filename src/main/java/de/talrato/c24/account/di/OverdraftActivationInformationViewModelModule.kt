/*
 * Adds OverdraftActivationInformationViewModel to a Koin scope as a view model built by
 * ActivationInformationViewModelDefinition, so its instance follows the Android view model
 * lifecycle.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.OverdraftActivationInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object OverdraftActivationInformationViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<OverdraftActivationInformationViewModel>(definition = ActivationInformationViewModelDefinition)
    }
}
