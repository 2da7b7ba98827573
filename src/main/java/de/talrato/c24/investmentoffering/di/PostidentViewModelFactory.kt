/*
 * Creates PostIdentViewModel for Koin by resolving six dependencies from the scope, among them the
 * PDF source, the second investment offering repository and the relegi use case; the parameters
 * holder is ignored.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.pages.postident.viewmodel.PostIdentViewModel
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingRelegiUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PostidentViewModelFactory : Function2<Scope, ParametersHolder, PostIdentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostIdentViewModel {
        // Arguments are positional and must match the constructor, which here takes Application
        // fourth rather than first.
        return PostIdentViewModel(
            scope.get<PdfDataSource>(),
            scope.get<InvestmentOfferingRepository2>(),
            scope.get<InvestmentOfferingRelegiUseCase>(),
            scope.get<Application>(),
            scope.get<AppNavigator>(),
            scope.get<PromoCodeRepository>(),
        )
    }
}
