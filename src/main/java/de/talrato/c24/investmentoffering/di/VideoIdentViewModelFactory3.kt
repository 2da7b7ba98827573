/*
 * Creates the LegiResidentPermitFailedViewModel that VideoIdentViewModelModule2 registers, giving
 * it the application and navigation delegate resolved from the calling Koin scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiResidentPermitFailedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentViewModelFactory3 : (Scope, ParametersHolder) -> LegiResidentPermitFailedViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        LegiResidentPermitFailedViewModel(
            application = scope.get(),
            navigationDelegate = scope.get(),
        )
}
