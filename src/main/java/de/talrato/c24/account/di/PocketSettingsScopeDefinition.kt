package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * All twenty-one dependencies are looked up by type when the view model is created. One missing
 * binding makes that creation throw, not the scope setup.
 */
val PocketSettingsScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        // Named arguments let the constructor parameters be reordered without touching this list.
        PocketSettingsViewModel(
            app = get(),
            pocketRepository = get(),
            accountRepository = get(),
            pocketSettingsItemBuilder = get(),
            navigationDelegate = get(),
            accountNavigator = get(),
            cardAssignmentDao = get(),
            accountStateHolder = get(),
            sharedAccountRepository = get(),
            nameOnCardFactory = get(),
            deepLinkHandler = get(),
            exemptionOrderRepository = get(),
            productInfo = get(),
            intentUtil = get(),
            accountQrCodeBottomSheetUseCase = get(),
            balanceAlarmNavigationHelper = get(),
            pocketLoader = get(),
            textProviderHolder = get(),
            accountStateResolver = get(),
            contactBottomSheetNavigator = get(),
            zendeskData = get()
        )
    }
}
