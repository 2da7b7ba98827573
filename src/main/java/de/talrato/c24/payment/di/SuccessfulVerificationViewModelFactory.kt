/*
 * Builds a ReturnSuccessViewModel for Koin from one scope-resolved dependency.
 * SuccessfulVerificationViewModelModule registers it as a view model.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.creditreturn.successfulverification.viewmodel.ReturnSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SuccessfulVerificationViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ReturnSuccessViewModel(scope.get())
}
