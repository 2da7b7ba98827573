package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the view model that verifies a transaction return; every dependency is resolved by its type.
 */
internal val CashbackConsentViewModelFactory: Scope.(ParametersHolder) -> ReturnTransactionVerificationViewModel = {
    ReturnTransactionVerificationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
}
