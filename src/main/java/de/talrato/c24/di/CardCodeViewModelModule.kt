package de.talrato.c24.di

import de.talrato.c24.pages.pairing.cardcode.viewmodel.PairingCardCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardCodeViewModelModule : (Scope, ParametersHolder) -> Any {
    /**
     * Named arguments tie each of the five scope lookups to its parameter; every type must be
     * registered, or creation throws.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        PairingCardCodeViewModel(
            app = p1.get(),
            pairingDataSource = p1.get(),
            timeProvider = p1.get(),
            delayedActionScheduler = p1.get(),
            navigationDelegate = p1.get(),
        )
}
