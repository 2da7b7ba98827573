/*
 * Builds ResidentPermitLoadingViewModel from eight dependencies resolved from the scope. These
 * include the resident permit use case, the repeated ident-state request use case, the crash
 * reporter and the PDF source; the parameters holder is unused.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.usecases.RepeatedRequestIdentStateUseCase
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.viewModel.ResidentPermitLoadingViewModel
import de.talrato.c24.investmentoffering.usecases.IdentStartProvidersUseCase
import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResidentPermitLoadingViewModelFactory : Function2<Scope, ParametersHolder, ResidentPermitLoadingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResidentPermitLoadingViewModel {
        // Dependencies are resolved in the listed order when Koin calls invoke, and the first
        // missing binding throws before the view model exists. Positions must match the
        // constructor.
        return ResidentPermitLoadingViewModel(
            scope.get<ResidentPermitLegiUseCase>(),
            scope.get<CrashReporter>(),
            scope.get<InvestmentOfferingNavigator>(),
            scope.get<RepeatedRequestIdentStateUseCase>(),
            scope.get<IdentStartProvidersUseCase>(),
            scope.get<Application>(),
            scope.get<PromoCodeRepository>(),
            scope.get<PdfDataSource>(),
        )
    }
}
