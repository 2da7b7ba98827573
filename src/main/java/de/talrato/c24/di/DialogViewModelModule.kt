package de.talrato.c24.di

import de.talrato.c24.pages.dialogs.viewModel.ContactDialogViewModel
import org.koin.dsl.ScopeDSL

object DialogViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            // Bound under the inferred type ContactDialogViewModel; the handle must be passed as a
            // parameter at resolution.
            factory { parameters ->
                ContactDialogViewModel(
                    app = parameters.get(),
                    supportInformationRepository = get(),
                    crashUtils = get(),
                    intentUtil = parameters.get(),
                    navigationDelegate = parameters.get()
                )
            }
        }
    }
}
