package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.newpassword.viewmodel.AccountNewPasswordViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 so an instance can be passed directly as a Koin definition. The
 * ParametersHolder is ignored, so no injection parameters reach the view model.
 */
class NewPasswordViewModelFactory : Function2<Scope, ParametersHolder, AccountNewPasswordViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountNewPasswordViewModel {
        return AccountNewPasswordViewModel(
            app = scope.get(),
            hasJointAccountUseCase = scope.get(),
            pdfDocumentLoader = scope.get(),
            observeUserUseCase = scope.get(),
            userRefreshUseCase = scope.get(),
            startPageVisibilityUseCase = scope.get(),
            promoCodeRedeemUseCase = scope.get(),
            promoCodeApplyUseCase = scope.get(),
            keyStorageProvider = scope.get(),
            promoCodeBottomSheetViewModel = scope.get(),
            promoCodeResetUseCase = scope.get(),
            crashReporter = scope.get(),
        )
    }
}
