/*
 * Registers CustomizeLoanViewModel in a scope without a qualifier, built by
 * CustomizeViewModelFactory.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.personalize.customize.viewmodel.CustomizeLoanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CustomizeScopeDefinition: ScopeDSL.() -> Unit = {
  viewModel<CustomizeLoanViewModel>(
    qualifier = null,
    definition = CustomizeViewModelFactory
  )
}
