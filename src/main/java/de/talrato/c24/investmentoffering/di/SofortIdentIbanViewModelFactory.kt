/*
 * Builds the SofortIdentIbanViewModel for Koin by resolving nine collaborators from the requesting
 * scope, including the Application, PDF and promo code sources, text resources, the navigator, the
 * sofort ident use case, the sandbox repository and the build information. Lookup parameters are
 * ignored.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel.SofortIdentIbanViewModel
import de.talrato.c24.investmentoffering.usecases.SofortIdentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentIbanViewModelFactory : (Scope, ParametersHolder) -> SofortIdentIbanViewModel {

    /**
     * Create an instance of [SofortIdentIbanViewModel], resolving the dependencies from the DI-[scope]
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SofortIdentIbanViewModel {
        // Named arguments tie each resolved instance to its constructor parameter, so reordering
        // the constructor cannot silently swap two dependencies. If any type has no binding
        // reachable from the scope, get throws and no view model is created.
        return SofortIdentIbanViewModel(
            app = scope.get<Application>(),
            promoCodeRepository = scope.get<PromoCodeRepository>(),
            pdfRepository = scope.get<PdfDataSource>(),
            textProvider = scope.get<PluralStringResources>(),
            navigationDelegate = scope.get<InvestmentOfferingNavigator>(),
            downloadDocumentUseCase = scope.get<DocumentPdfPathUseCase>(),
            startSofortIdentUseCase = scope.get<SofortIdentUseCase>(),
            sandboxRepository = scope.get<SandboxRepository>(),
            buildConfigProvider = scope.get<VersionInfo2>()
        )
    }
}
