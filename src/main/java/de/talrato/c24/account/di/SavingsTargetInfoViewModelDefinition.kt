package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Helper to provide the [SavingsTargetInfoViewModel].
 */
val SavingsTargetInfoViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<SavingsTargetInfoViewModel>(definition = SavingsTargetInfoViewModelFactory())
}
