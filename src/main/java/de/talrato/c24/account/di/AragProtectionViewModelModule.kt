/*
 * Scope DSL block that registers AragAccountProtectionViewModel in the applying scope, built by
 * AragAccountProtectionViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.main.viewModel.AragAccountProtectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AragProtectionViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<AragAccountProtectionViewModel>(definition = AragAccountProtectionViewModelFactory)
}
