/*
 * Registers ChattySessionViewModel as a view model in the invoking Koin scope block, and leaves
 * construction to ChattyViewModelDefinition.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object ChattyViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel<ChattySessionViewModel>(definition = ChattyViewModelDefinition)
    }
}
