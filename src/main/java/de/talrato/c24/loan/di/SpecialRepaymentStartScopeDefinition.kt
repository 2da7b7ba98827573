/*
 * Registers SpecialRepaymentStartViewModel in a scope without a qualifier, using
 * SpecialRepaymentStartViewModelFactory to build it.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.SpecialRepaymentStartViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SpecialRepaymentStartScopeDefinition: ScopeDSL.() -> Unit = {
  viewModel<SpecialRepaymentStartViewModel>(
    qualifier = null,
    definition = SpecialRepaymentStartViewModelFactory
  )
}
