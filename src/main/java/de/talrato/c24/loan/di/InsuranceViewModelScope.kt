/*
 * Registers ResidualDebtInsuranceViewModel in a Koin scope, using the definition lambda returned
 * by InsuranceViewModelFactory() instead of an inline one.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.insurance.viewmodel.ResidualDebtInsuranceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val InsuranceViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<ResidualDebtInsuranceViewModel>(definition = InsuranceViewModelFactory())
}
