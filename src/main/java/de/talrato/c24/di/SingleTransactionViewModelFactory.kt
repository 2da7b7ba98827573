/*
 * Koin factory for SingleTransactionViewModel that resolves each of its 28 constructor
 * dependencies by type from the current scope. It is registered as a view model by
 * SingleTransactionViewModelModule.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its type matches Scope.(ParametersHolder), so it can be handed straight to viewModel(definition
 * = ...). The holder argument is never read, and every value comes from scope lookups. Each get()
 * infers the type it requests from the named parameter it fills, so two parameters of the same
 * type would receive the same resolved instance.
 */
val SingleTransactionViewModelFactory: Scope.(ParametersHolder) -> SingleTransactionViewModel = {
    SingleTransactionViewModel(
        app = get(),
        isBankingDataLoadingUseCase = get(),
        isLocalTransactionUseCase = get(),
        requestTransactionDetailsUseCase = get(),
        updateTransactionUseCase = get(),
        localSettingsRepository = get(),
        transactionCategoryRepository = get(),
        subCategoryDetailsRepository = get(),
        dataManager = get(),
        ssoRepository = get(),
        cashbackRepository = get(),
        userRepository = get(),
        analysisRepository = get(),
        navigationDelegate = get(),
        pocketRepository = get(),
        requestAllTransactionsUseCase = get(),
        bankAccountRepository = get(),
        buildProvider = get(),
        getTransactionsDetailsUseCase = get(),
        requestSavingsRuleUseCase = get(),
        saveSeenTransactionsUseCase = get(),
        getContactBookItemByIbanUseCase = get(),
        getContactBookItemUseCase = get(),
        isContactBookEnabledUseCase = get(),
        getSavingsRuleForTransactionUseCase = get(),
        requestContactUseCase = get(),
        accountDetailNavigationHelper = get(),
        downloadTransferConfirmationUseCase = get()
    )
}
