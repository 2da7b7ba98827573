/*
 * Registers the salary split creation view model with Koin, filling its six constructor parameters
 * by position through get() calls inferred from each slot's type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.viewModel.SalarySplitCreationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object SalarySplitCreationViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel { SalarySplitCreationViewModel(get(), get(), get(), get(), get(), get()) }
    }
}
