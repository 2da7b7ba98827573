/*
 * Builds an InvestmentLegiSelectionViewModel from a Koin scope. Because the class implements
 * Function2<Scope, ParametersHolder, ...>, an instance can be passed directly as a definition
 * lambda. Each of the eight constructor arguments is looked up with an explicit type in scope.get,
 * which fixes the bound type used, such as PdfDataSource for pdfRepository and TimeProvider for
 * timeSynchronizer.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.InvestmentLegiSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentLegiSelectionViewModelFactory : Function2<Scope, ParametersHolder, InvestmentLegiSelectionViewModel> {

    /**
     * The params holder is never read, so parameters passed at injection time have no effect on
     * the created instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): InvestmentLegiSelectionViewModel {
        // Dependencies are resolved again on every invoke; whether the same instances come back
        // depends on how each type is declared in its own module.
        return InvestmentLegiSelectionViewModel(
            app = scope.get<Application>(),
            promoCodeRepository = scope.get<PromoCodeRepository>(),
            pdfRepository = scope.get<PdfDataSource>(),
            navigationDelegate = scope.get<AppNavigator>(),
            investmentOfferingNavigationDelegate = scope.get<InvestmentOfferingNavigator>(),
            timeSynchronizer = scope.get<TimeProvider>(),
            supportInformationRepository = scope.get<SupportInformationDataSource>(),
            refreshSupportInformationUseCase = scope.get<SupportInformationRefresher>(),
        )
    }
}
