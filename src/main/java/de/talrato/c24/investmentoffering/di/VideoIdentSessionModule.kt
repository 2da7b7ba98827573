/*
 * Registers the successful legi result view model in the invoking Koin scope; Koin resolves its
 * application and navigation delegate by type from that scope on creation.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiSuccessResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object VideoIdentSessionModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        viewModel { parameterBundle ->
            LegiSuccessResultViewModel(
                application = get(),
                navigationDelegate = get()
            )
        }
    }
}
