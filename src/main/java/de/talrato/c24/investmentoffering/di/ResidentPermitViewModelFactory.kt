/*
 * Assembles the ResidentPermitInfoViewModel that ResidentPermitViewModelModule registers,
 * resolving all fourteen of its constructor arguments (use cases, repositories, providers, a time
 * synchronizer and the application) from the Koin scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.viewModel.ResidentPermitInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResidentPermitViewModelFactory : (Scope, ParametersHolder) -> ResidentPermitInfoViewModel {
    /**
     * Every argument is looked up by its inferred type with no qualifier, so the scope must hold a
     * definition for each one; the first missing definition stops construction with a Koin
     * exception.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        ResidentPermitInfoViewModel(
            startResidentPermitForInvestmentUseCase = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
            hasCameraPermissionUseCase = scope.get(),
            textProvider = scope.get(),
            businessHourRepository = scope.get(),
            supportInformationRepository = scope.get(),
            timeSynchronizer = scope.get(),
            app = scope.get(),
            calendarProvider = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            getSelfieShareDataConsentUseCase = scope.get(),
            acceptLegalDocument = scope.get(),
            getSelfieShareDataConsentVersionUseCase = scope.get(),
        )
}
