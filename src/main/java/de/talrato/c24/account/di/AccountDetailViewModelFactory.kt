/*
 * Builds an AccountDetailViewModel for Koin by resolving every constructor dependency from the
 * requesting scope; the parameters holder is never read.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared with an Any return, so callers of invoke see only Any, while the object created is
 * always an AccountDetailViewModel.
 */
internal class AccountDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each scope.get() takes its lookup type from the matching named constructor parameter, so
        // retyping a parameter changes what is resolved; all lookups run before construction, so a
        // missing definition makes Koin throw before the view model exists.
        return AccountDetailViewModel(
            app = scope.get(),
            discreetModeEnabledUseCase = scope.get(),
            qRCodeHideBalance = scope.get(),
            navigationDelegate = scope.get(),
            getPlannedTransactionDataUseCase = scope.get(),
            getPaginationForAccountDetailTransactionsUseCase = scope.get(),
            getAccountAsFlowUseCase = scope.get(),
            textProvider = scope.get(),
            requestDataForAccountDetailUseCase = scope.get(),
            hasMultipleReceiverAccountUseCase = scope.get(),
            getQrCodeUseCase = scope.get(),
            getBankAccountStateUseCase = scope.get(),
            getAccountTransactionsFlowUseCase = scope.get(),
            transactionNavigationHelper = scope.get(),
            saveSeenTransactionsUseCase = scope.get(),
            buildProvider = scope.get(),
            requestPocketInterestBarDataUseCase = scope.get(),
            getPocketInterestBarDataUseCase = scope.get(),
            hasUserVirtualCardFlagUseCase = scope.get(),
            removeExtraVirtualCardFlagUseCase = scope.get(),
            getMockedVirtualCardUseCase = scope.get(),
            getVirtualCardStatusUseCase = scope.get(),
        )
    }
}
