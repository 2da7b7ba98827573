/*
 * Registers InterestCenterViewModel as a scoped Koin factory, so each lookup creates a new
 * instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.main.viewModel.InterestCenterViewModel
import org.koin.dsl.ScopeDSL

val InterestCenterMainModule: ScopeDSL.() -> Unit = {
    factory<InterestCenterViewModel>(definition = InterestCenterMainViewModelFactory)
}
