/*
 * Builds the InvestmentSofortIdentInformationViewModel for Koin from four dependencies taken from
 * the requesting scope. It is the definition that SofortIdentInfoViewModelScope registers, and it
 * reads no lookup parameters.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.viewModel.InvestmentSofortIdentInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentInfoViewModelFactory : (Scope, ParametersHolder) -> InvestmentSofortIdentInformationViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InvestmentSofortIdentInformationViewModel {
        // Each get throws if its type has no binding visible from the scope, so the view model is
        // only built when all four are bound.
        return InvestmentSofortIdentInformationViewModel(
            app = scope.get<Application>(),
            promoCodeRepository = scope.get<PromoCodeRepository>(),
            pdfRepository = scope.get<PdfDataSource>(),
            navigationDelegate = scope.get<InvestmentOfferingNavigator>()
        )
    }
}
