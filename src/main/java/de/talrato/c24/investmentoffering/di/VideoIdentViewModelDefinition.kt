/*
 * Creation function for InvestmentVideoIdentViewModel that fills its fourteen constructor
 * parameters from the scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.InvestmentVideoIdentViewModel
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentViewModelDefinition : Function2<Scope, ParametersHolder, InvestmentVideoIdentViewModel> {
    /**
     * Named arguments let this order differ from the constructor's. Each lookup type is inferred
     * from its parameter, except for the selfie-share consent parameter, which is asked for
     * explicitly as LegalCommunicationUseCase, so that binding must exist in the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): InvestmentVideoIdentViewModel =
        InvestmentVideoIdentViewModel(
            investmentNavigationDelegate = scope.get(),
            videoIdentStartUsecase = scope.get(),
            textProvider = scope.get(),
            hasCameraPermissionUseCase = scope.get(),
            app = scope.get(),
            businessHourRepository = scope.get(),
            supportInformationRepository = scope.get(),
            timeSynchronizer = scope.get(),
            calendarProvider = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            getSelfieShareDataConsentUseCase = scope.get<LegalCommunicationUseCase>(),
            acceptLegalDocument = scope.get(),
            getSelfieShareDataConsentVersionUseCase = scope.get()
        )
}
