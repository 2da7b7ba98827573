/*
 * Declares a Koin scope block that registers SofortIdentInformationViewModel.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.information.viewmodel.SofortIdentInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Creation is delegated to SofortIdentInformationViewModelFactory, a (Scope, ParametersHolder)
 * function.
 */
val SofortIdentInformationModule: ScopeDSL.() -> Unit = {
    viewModel<SofortIdentInformationViewModel>(definition = SofortIdentInformationViewModelFactory())
}
