/*
 * Registers CashDepositViewModel in a Koin scope through the viewModel DSL, handing construction
 * to CashDepositViewModelDefinition so the instance follows the Android ViewModel lifecycle.
 */
package de.talrato.c24.di

import de.talrato.c24.payment.profile.cashdeposit.viewmodel.CashDepositViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers [CashDepositViewModel] in the scope.
 */
object CashDepositViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(
        module: ScopeDSL
    ) {
        module.viewModel<CashDepositViewModel>(definition = CashDepositViewModelDefinition)
    }
}
