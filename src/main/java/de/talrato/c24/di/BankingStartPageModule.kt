/*
 * Koin scope block that registers StartPageViewModel as an Android ViewModel built by
 * BankingStartPageViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

class BankingStartPageModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        // The factory is passed by reference without being constructed here.
        p1.viewModel<StartPageViewModel>(definition = BankingStartPageViewModelFactory)
    }
}
