package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel.SofortIdentIbanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentIbanViewModelFactory : (Scope, ParametersHolder) -> SofortIdentIbanViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SofortIdentIbanViewModel {
        // All twelve arguments are resolved from the scope by type. Besides the promo-code and PDF
        // dependencies, this one also needs navigationDelegate, sandboxRepository and buildConfigProvider
        // definitions reachable here.
        return SofortIdentIbanViewModel(
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
            textProvider = scope.get(),
            navigationDelegate = scope.get(),
            downloadDocumentUseCase = scope.get(),
            startSofortIdentProcessUseCase = scope.get(),
            sandboxRepository = scope.get(),
            buildConfigProvider = scope.get(),
        )
    }
}
