/*
 * Registers AccountClosureInfoViewModel in a Koin scope DSL and hands its construction to
 * ClosureInfoViewModelFactory; invoke it inside the scope block to apply it.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.info.viewmodel.AccountClosureInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object ClosureInfoModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        scopeDSL.viewModel<AccountClosureInfoViewModel>(definition = ClosureInfoViewModelFactory)
    }
}
