package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountPlanProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the AccountPlanProgressViewModel
 */
internal class ProgressViewModelFactory2 : (Scope, ParametersHolder) -> AccountPlanProgressViewModel {
    /**
     * Every argument is resolved by its parameter type, and the passed parameters are ignored. A
     * missing registration throws when the view model is first created, not when the module is
     * declared.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AccountPlanProgressViewModel(
        appContext = scope.get(),
        pdfDataSource = scope.get(),
        notificationManager = scope.get(),
        unpairingHandler = scope.get(),
        keyStorageProvider = scope.get(),
        promoCodeRepository = scope.get(),
        navigationDelegate = scope.get(),
        accountRepository = scope.get(),
        accountPlanRepository = scope.get(),
        adjustTrackingStore = scope.get(),
        pdfDocumentLoader = scope.get(),
        jointAccountsProvider = scope.get(),
        hasJointAccountUseCase = scope.get(),
        promoCodeBottomSheetViewModel = scope.get(),
        jointAccountSyncer = scope.get(),
        promoCodeValidationUseCase = scope.get()
    )
}
