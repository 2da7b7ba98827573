/*
 * Invoked with a scope's DSL receiver, it adds the multiple-choice bottom sheet view model to that
 * Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.viewmodel.MultipleChoiceViewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers a factory for [MultipleChoiceViewModel] in the scope.
 */
object CashDepositModuleDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(
        module: ScopeDSL
    ) {
        // factory produces a new MultipleChoiceViewModel on every request rather than sharing one.
        module.factory<MultipleChoiceViewModel>(definition = MultipleChoiceViewModelFactory)
    }
}
