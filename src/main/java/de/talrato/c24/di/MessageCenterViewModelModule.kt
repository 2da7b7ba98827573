/*
 * Registers MessageCenterViewModel as a Koin view model in the given scope DSL, using
 * MessageCenterViewModelFactory2 as its definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.MessageCenterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object MessageCenterViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<MessageCenterViewModel>(definition = MessageCenterViewModelFactory2)
    }
}
