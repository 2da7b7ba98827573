package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.viewmodel.LoginJobs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds LoginJobs from twenty-eight dependencies, each resolved from this scope by its parameter
 * type. Named arguments mean the order here need not follow the constructor. If any one dependency
 * has no definition, Koin throws and LoginJobs is not created.
 */
val PairedLoginViewModelDefinition2: Scope.(ParametersHolder) -> LoginJobs = {
    LoginJobs(
        notificationManager = get(),
        accountPlanRepository = get(),
        transactionCategoryService = get(),
        ssoRepository = get(),
        hintsRepository = get(),
        pdfDataSource = get(),
        accountStateHolder = get(),
        messageSink = get(),
        cardRepository = get(),
        sessionController = get(),
        kontoManagerRepository = get(),
        shortcutProvider = get(),
        bankConnectionsRepository = get(),
        legalCommunicationRepository = get(),
        exemptionOrderRepository = get(),
        updateCompletionListener = get(),
        accountRepository = get(),
        contactBookImportUseCase = get(),
        contactSyncUseCase = get(),
        contactPermissionUseCase = get(),
        contactSettingsUpdater = get(),
        adjustKoinHolder = get(),
        signUpRepository = get(),
        notificationCallbacks = get(),
        startPagePromoUseCase = get(),
        adjustUacChecker = get(),
        notificationCounterReader = get(),
        analysisAppStorageSaver = get()
    )
}
