/*
 * Adds the closure survey view model to a Koin scope as a viewModel definition, with instances
 * created by ClosureSurveyViewModelFactory2 whenever Koin needs one.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.survey.viewModel.AccountClosureSurveyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * used to define the [AccountClosureSurveyViewModel]
 */
object ClosureSurveyViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<AccountClosureSurveyViewModel>(
            definition = ClosureSurveyViewModelFactory2,
        )
    }
}
