/*
 * Koin definition creating the activation success view model from five dependencies, each inferred
 * from its constructor parameter type.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.result.viewmodel.SsoActivationSuccessViewModel
import org.koin.core.definition.Definition

val ResultViewModelFactory: Definition<SsoActivationSuccessViewModel> = {
    SsoActivationSuccessViewModel(get(), get(), get(), get(), get())
}
