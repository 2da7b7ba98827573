package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every argument is resolved from this Koin scope by its parameter type. The ParametersHolder is
 * ignored, so callers cannot pass values in. Creation throws if any of these types has no
 * definition.
 */
val SingleTransactionViewModelFactory: Scope.(ParametersHolder) -> SingleTransactionViewModel = {
    SingleTransactionViewModel(
        app = get(),
        startPageFlowUseCase = get(),
        transactionUseCase = get(),
        savingsRuleTransactionChecker = get(),
        transactionStatusUpdater = get(),
        accountStateHolder = get(),
        transactionCategoryService = get(),
        analysisDataSource = get(),
        singleTransactionItemFactory = get(),
        ssoRepository = get(),
        cashbackRepository = get(),
        accountRepository = get(),
        analysisFilterRepository = get(),
        navigationDelegate = get(),
        pocketRepository = get(),
        requestAllTransactionsUseCase = get(),
        bankAccountRepository = get(),
        productInfo = get(),
        transactionSyncUseCase = get(),
        transactionSaver = get(),
        contactBookItemFinder = get(),
        contactImageUseCase = get(),
        bindContactRepositoryUseCase = get(),
        contactBookSynchronizer = get(),
        accountNavigator = get(),
        transactionConfirmationUseCase = get(),
        savingsRuleUseCaseHolder = get(),
        savingsRuleUseCase = get()
    )
}
