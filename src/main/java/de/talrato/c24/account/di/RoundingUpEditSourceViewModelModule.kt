/*
 * Registers the rounding-up source edit view model in a Koin scope block with an inline
 * definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source.viewModel.RoundingUpEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object RoundingUpEditSourceViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        // Each get() in the lambda resolves by its named parameter's type.
        scope.viewModel<RoundingUpEditViewModel> {
            RoundingUpEditViewModel(
                app = get(),
                useCase = get(),
                dataManager = get(),
                navigationDelegate = get(),
            )
        }
    }
}
