/*
 * Declares, for a Koin scope, how the pocket settings view model is built: each of its twenty-one
 * constructor arguments is looked up by type through get() at creation time, so every one of those
 * types needs a definition reachable from this scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketSettingsScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        // Named arguments keep the mapping explicit; if any type has no definition, resolution
        // fails when this view model is first requested.
        PocketSettingsViewModel(
            app = get(),
            pocketRepository = get(),
            accountPlanRepository = get(),
            pocketSettingsDataManager = get(),
            navigationDelegate = get(),
            accountNavigationDelegate = get(),
            cardAssignmentRepository = get(),
            localSettingsRepository = get(),
            sharedAccountRepository = get(),
            nameOnCardRepository = get(),
            deepLinkHandler = get(),
            exemptionOrderRepository = get(),
            buildProvider = get(),
            intentUtil = get(),
            getQrCodeUseCase = get(),
            balanceAlarmNavigationHelper = get(),
            requestDataForPocketCreationUseCase = get(),
            pocketSettingsClosureHelper = get(),
            getBankAccountStateUseCase = get(),
            helpCenterNavigationHelper = get(),
            zendeskData = get(),
        )
    }
}
