/*
 * Loads the user when the paired login screen starts. It refreshes support information when needed
 * and starts the welcome text and avatar updates in viewModelScope without waiting for them. It
 * then runs the post-login checks and hands the app config fetch to launchInApplicationScope.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.usecases.supportinformation.refreshSupportInformation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.get

private suspend fun PairedLoginViewModel.initLoadCoroutine() {
    userData = accountRepository.refreshUser()

    val status = userData?.status
    // A null status also triggers the refresh. This covers the case where refreshUser returned no
    // user.
    if (status == null || status.isInCreation()) {
        refreshSupportInformation(supportInformationRepository)
    }

    viewModelScope.launch {
        updateWelcomeTextState()
    }

    val appConfig = get<AppConfigRepository>()

    // True if the ProfilePicture feature is either visible or blocked.
    val isProfileAvatarEnabled = appConfig.isFeatureVisible(FeatureEnum.ProfilePicture) ||
        appConfig.isFeatureBlocked(FeatureEnum.ProfilePicture)

    if (!isProfileAvatarEnabled) {
        viewModelScope.launch {
            updateAvatarStateCoroutine()
        }
    }

    runPostLoginChecks()

    launchInApplicationScope { fetchAppConfigCoroutine() }
}
