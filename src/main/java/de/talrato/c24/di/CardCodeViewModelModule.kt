/*
 * Koin definition that constructs PairingCardCodeViewModel, resolving each of its five
 * dependencies from the calling scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.cardcode.viewmodel.PairingCardCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardCodeViewModelModule : (Scope, ParametersHolder) -> PairingCardCodeViewModel {
    /**
     * Named arguments keep this wiring correct if the constructor's parameter order changes.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        PairingCardCodeViewModel(
            app = p1.get(),
            timeSynchronizer = p1.get(),
            tempBlockHandler = p1.get(),
            pairingRepository = p1.get(),
            navigationDelegate = p1.get(),
        )
}
