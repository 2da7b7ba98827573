package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.progress.viewmodel.ShortenedSignUpProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShortenedSignupProgressViewModelFactory : (Scope, ParametersHolder) -> ShortenedSignUpProgressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ShortenedSignUpProgressViewModel {
        // All fifteen dependencies are resolved by constructor parameter type, so each needs a
        // definition reachable from this scope, or Koin throws when the ViewModel is first
        // requested.
        return ShortenedSignUpProgressViewModel(
            app = scope.get(),
            pdfOfferedDataSource = scope.get(),
            accountRepository = scope.get(),
            notificationManager = scope.get(),
            unpairingHandler = scope.get(),
            keyStorageProvider = scope.get(),
            promoCodeRepository = scope.get(),
            adjustTrackingStore = scope.get(),
            pdfDocumentLoader = scope.get(),
            hasJointAccountUseCase = scope.get(),
            jointAccountsProvider = scope.get(),
            jointAccountsSyncer = scope.get(),
            promoCodeBottomSheetViewModel = scope.get(),
            navigationDelegate = scope.get(),
            promoCodeValidationUseCase = scope.get(),
        )
    }
}
