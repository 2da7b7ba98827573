package de.talrato.c24.di

import de.talrato.c24.pages.dialogs.viewModel.ContactDialogViewModel
import org.koin.dsl.ScopeDSL

object DialogViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            // Bound under the inferred type ContactDialogViewModel; every argument comes from the
            // scope (DialogsViewModelDefinition), as the dialog requests it with no parameters.
            factory(definition = DialogsViewModelDefinition)
        }
    }
}
