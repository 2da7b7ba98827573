/*
 * Builds the Zendesk view model from six Koin-resolved dependencies: the Application, Zendesk
 * data, the app config repository, the file share helper, the deep link handler and the contact
 * bottom sheet navigator.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pages.zendesk.viewmodel.ZendeskViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import org.koin.core.definition.Definition

/**
 * ZendeskViewModelScope registers this lambda as a scoped viewModel, so every dependency here must
 * be resolvable from that scope or its parents.
 */
val ZendeskViewModelDefinition: Definition<ZendeskViewModel> = {
    ZendeskViewModel(
        app = get<Application>(),
        zendeskData = get<ZendeskData>(),
        appConfigHolder = get<AppConfigRepository>(),
        intentUtil = get<FileShareHelper>(),
        deepLinkHandler = get<DeepLinkHandler>(),
        helpCenterNavigationHelper = get<ContactBottomSheetNavigator>(),
    )
}
