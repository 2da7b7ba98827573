package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.viewModel.ResidentPermitInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fourteen dependencies, each resolved by type from the scope when the view model is created.
 */
class ResidentPermitViewModelFactory : (Scope, ParametersHolder) -> ResidentPermitInfoViewModel {
    /**
     * If any one lacks a definition in this scope or a parent, Koin throws and no view model is
     * built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        ResidentPermitInfoViewModel(
            residentPermitLegiStatusUseCase = scope.get(),
            investmentNavigator = scope.get(),
            cameraPermissionUseCase = scope.get(),
            textProvider = scope.get(),
            businessHoursChecker = scope.get(),
            supportInformationDataSource = scope.get(),
            timeProvider = scope.get(),
            app = scope.get(),
            dateProvider = scope.get(),
            promoCodeRepository = scope.get(),
            pdfDataSource = scope.get(),
            securityLegalCommunicationUseCase = scope.get(),
            legalCommunicationUseCase = scope.get(),
            consentUseCase = scope.get(),
        )
}
