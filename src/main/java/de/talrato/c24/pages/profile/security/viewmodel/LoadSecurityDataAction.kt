/*
 * Refreshes the security screen's consent and contact book data while the toggles are shown as
 * loading.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

internal class LoadSecurityDataAction(
    private val viewModel: ProfileSecurityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.updateToggleStates(shouldLoading = true)
            // Selfie share consents are refreshed only when that feature is neither blocked nor
            // visible in the app config.
            if (viewModel.get<AppConfigRepository>().run {
                    !isFeatureBlocked(FeatureEnum.ConsentShareSelfieData) &&
                        !isFeatureVisible(FeatureEnum.ConsentShareSelfieData)
                }
            ) {
                viewModel.refreshSelfieShareDataConsentData.updateConsents()
            }
            // These calls run in order, each waiting for the previous suspend call to finish.
            viewModel.refreshSharePhotoConsent.checkSharePhotoConsent()
            viewModel.requestContactBookSettingsUseCase()
        } finally {
            // Runs even when a step throws, so a failing step does not leave the toggles loading.
            viewModel.updateToggleStates(shouldLoading = false)
        }
    }
}
