/*
 * Fetches the app configuration from the AppConfigRepository that Koin resolves, passing false.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.core.component.get

internal suspend fun PairedLoginViewModel.fetchAppConfigCoroutine() {
    get<AppConfigRepository>().fetchAppConfig(false)
}
