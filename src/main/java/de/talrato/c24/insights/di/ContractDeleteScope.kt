/*
 * Scope body registering ContractDeleteViewModel via Koin's viewModel DSL, built by a new
 * ContractDeleteViewModelFactory instance.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.delete.viewmodel.ContractDeleteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ContractDeleteScope: ScopeDSL.() -> Unit = {
    viewModel<ContractDeleteViewModel>(definition = ContractDeleteViewModelFactory())
}
