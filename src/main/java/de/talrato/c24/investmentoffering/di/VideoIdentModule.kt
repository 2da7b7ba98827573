/*
 * Registers the pending legi result view model in the invoking Koin scope; its application and
 * navigation delegate are resolved by type from that scope whenever Koin creates it.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiPendingResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object VideoIdentModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        viewModel { parameterBundle ->
            LegiPendingResultViewModel(
                application = get(),
                navigationDelegate = get()
            )
        }
    }
}
