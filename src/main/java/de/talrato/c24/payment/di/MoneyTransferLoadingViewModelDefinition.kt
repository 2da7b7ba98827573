/*
 * Scope DSL block that declares InstantPaymentLoadingViewModel. Koin fills its constructor
 * arguments from the definitions that match each parameter type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.loading.viewmodel.InstantPaymentLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

internal val MoneyTransferLoadingViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModelOf(::InstantPaymentLoadingViewModel)
}
