/*
 * Registers the closure positive balance view model in the Koin scope that runs this block.
 */
package de.talrato.c24.account.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PositiveBalanceViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = PositiveBalanceViewModelFactory)
}
