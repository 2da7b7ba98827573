/*
 * Scope-level Koin block declaring ReturnTransactionVerificationViewModel as a view model whose
 * instances come from the CashbackConsentViewModelFactory definition.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val VerificationViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ReturnTransactionVerificationViewModel>(definition = CashbackConsentViewModelFactory)
}
