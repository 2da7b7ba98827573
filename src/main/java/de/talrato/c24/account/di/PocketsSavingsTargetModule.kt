package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.selection.viewModel.SavingsTargetSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Module for savings target selection view model
 */
val PocketsSavingsTargetModule: ScopeDSL.() -> Unit = {
	viewModel { SavingsTargetSelectionDefinition().invoke(this, it) as SavingsTargetSelectionViewModel }
}
