/*
 * Registers SofortIdentResultViewModel as a Koin ViewModel inside a scope and delegates its
 * construction to a new SofortIdentResultViewModelFactory.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.sofortIdent.result.viewModel.SofortIdentResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SofortIdentResultScope: ScopeDSL.() -> Unit = {
    viewModel<SofortIdentResultViewModel> { SofortIdentResultViewModelFactory().invoke(this, it) }
}
