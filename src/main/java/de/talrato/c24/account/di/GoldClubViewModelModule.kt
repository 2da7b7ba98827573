/*
 * Scope DSL block that registers GoldClubMainViewModel, created on request by
 * GoldClubViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.goldClub.main.viewmodel.GoldClubMainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val GoldClubViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<GoldClubMainViewModel>(definition = GoldClubViewModelFactory)
}
