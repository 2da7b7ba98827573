package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the PersonalDataViewModel.
 */
val ProgressStateScope: ScopeDSL.() -> Unit = {
    viewModel<PersonalDataViewModel>(definition = SofortIdentProgressViewModelFactory())
}
