/*
 * Builds the SofortIdentResultViewModel from five dependencies resolved out of the Koin scope: the
 * application, the promo code repository, the PDF data source, the feature navigator and the
 * result use case. The navigator is resolved as InvestmentOfferingNavigator, the type that
 * InvestmentOfferingModule2 binds to its singleton navigation delegate.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.sofortIdent.result.viewModel.SofortIdentResultViewModel
import de.talrato.c24.investmentoffering.usecases.SofortIdentResultUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentResultViewModelFactory : (Scope, ParametersHolder) -> SofortIdentResultViewModel {

    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): SofortIdentResultViewModel {
        // Every get runs before the constructor call, so a missing definition throws first and no
        // view model is created.
        val application = scopeValue.get<Application>()
        val promoCodeRepository = scopeValue.get<PromoCodeRepository>()
        val pdfDataSource = scopeValue.get<PdfDataSource>()
        val navigator = scopeValue.get<InvestmentOfferingNavigator>()
        val useCase = scopeValue.get<SofortIdentResultUseCase>()

        // The arguments are positional and must follow the constructor's parameter order:
        // application, promo codes, PDFs, navigator, then the use case.
        return SofortIdentResultViewModel(application, promoCodeRepository, pdfDataSource, navigator, useCase)
    }
}
