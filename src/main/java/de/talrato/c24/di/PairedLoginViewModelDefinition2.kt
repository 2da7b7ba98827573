/*
 * Koin definition that bundles the repositories, handlers and use cases together with the
 * notification polling job into one LoginJobs object. Every constructor argument is resolved by
 * type from the calling scope, so each of these types must already be registered there or
 * resolving LoginJobs fails when it is first requested. A consumer can then take one LoginJobs
 * dependency instead of the whole list.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.viewmodel.LoginJobs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by name, so reordering the LoginJobs constructor parameters does not affect
 * this call, but renaming one does.
 */
val PairedLoginViewModelDefinition2: Scope.(ParametersHolder) -> LoginJobs = {
    LoginJobs(
        notificationRepository = get(),
        accountPlanRepository = get(),
        transactionCategoryRepository = get(),
        ssoRepository = get(),
        hintsRepository = get(),
        pdfRepository = get(),
        localSettingsRepository = get(),
        signUpRepository = get(),
        globalUnpairHandler = get(),
        cardRepository = get(),
        autoLogoutHandler = get(),
        kontoManagerRepository = get(),
        shortcutHandler = get(),
        bankConnectionsRepository = get(),
        legalCommunicationRepository = get(),
        exemptionOrderRepository = get(),
        appUpdateTracker = get(),
        overdraftRepository = get(),
        isContactSyncRequiredUseCase = get(),
        uploadContactUseCase = get(),
        hasContactAccessSettingChangedUseCase = get(),
        updateContactBookSettingsUseCase = get(),
        isUniversalAppCampaignUseCase = get(),
        trackAdjustConversionUseCase = get(),
        requestUnopenedNotificationsCountUseCase = get(),
        notificationPollingJob = get(),
        conditionallyFetchActiveStartpagePromoTilesUseCase = get(),
        syncAnalysisRemoteAppStoragesIfNeededUseCase = get()
    )
}
