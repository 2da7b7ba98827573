/*
 * Adds AccountClosureSurveyViewModel to the Koin scope under construction as a view model, built
 * by ClosureSurveyViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.survey.viewModel.AccountClosureSurveyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val ClosureSurveyModule: ScopeDSL.() -> Unit = {
    viewModel<AccountClosureSurveyViewModel>(definition = ClosureSurveyViewModelFactory)
}
