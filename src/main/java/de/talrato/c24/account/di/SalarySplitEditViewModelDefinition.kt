/*
 * Registers the salary split edit view model, building a fresh factory instance each time this
 * block runs.
 */
package de.talrato.c24.account.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val SalarySplitEditViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = SalarySplitEditViewModelFactory())
}
