/*
 * Creates a ResidentPermitUpdateIdentViewModel by filling its six named constructor arguments with
 * scope lookups: crash utilities, the use cases that start identification and complete the
 * resident permit update, the application, and the promo code and PDF repositories.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResidentPermitUpdateViewModelDefinition : Function2<Scope, ParametersHolder, ResidentPermitUpdateIdentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResidentPermitUpdateIdentViewModel =
        ResidentPermitUpdateIdentViewModel(
            crashUtils = scope.get(),
            startIdentForResidentPermitUseCase = scope.get(),
            completeResidentPermitUpdateUseCase = scope.get(),
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get()
        )
}
