package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.plan.sheet.viewModel.PlanSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the PlanSheetViewModel.
 */
val PlanSheetViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<PlanSheetViewModel>(definition = PlanSheetViewModelFactory)
}
