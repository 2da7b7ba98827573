/*
 * Builds the intro screen state. It calls the repository unlink, then reads companion-app
 * presence, connection status, account plan and two feature-flag checks. From these it publishes
 * pager items, an optional connection message and the button label. ssoStatusData is set from the
 * unlink result first and reset to false in finally, also when a step throws; the exception then
 * reaches the caller.
 */
package de.talrato.c24.sso.pages.auth.intro.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.c24.bankapp.R
import org.koin.core.component.get

class IntroStateCoroutine(
    private val viewModel: SsoIntroViewModel,
) {
    suspend fun invoke() {
        try {
            val isDisconnected = viewModel.ssoRepository.unlinkFromSsoAccount()

            viewModel.ssoStatusData.setValue(!isDisconnected)

            val isViaApp = viewModel.intentUtil.isCompanionAppInstalled(viewModel.app)
            val isSsoConnected = viewModel.isSsoConnected()
            // isMaxPlan is true only for the C24Max plan; every other plan passes false to
            // createItems.
            val isMaxPlan = viewModel.accountPlanRepository.getAccountPlan() == AccountPlanEnum.C24Max

            // True when NewMaxCardDesign is switched on by neither config check
            val appConfigRepository = viewModel.get<AppConfigRepository>()
            // For example, a flag that is on globally but off for the user gives false && true,
            // which is false, so the new design counts as on.
            val isNewMaxCardDesignOff =
                !appConfigRepository.isFeatureEnabled(FeatureEnum.NewMaxCardDesign) &&
                    !appConfigRepository.isFeatureEnabledForUser(FeatureEnum.NewMaxCardDesign)

            viewModel.mutableSsoTermsFlow.emit(
                viewModel.introPagerDataManager.createItems(
                    viewModel.ssoFeature,
                    isMaxPlan,
                    isSsoConnected,
                    isNewMaxCardDesignOff,
                ),
            )
            // A message appears only when the screen is opened from onboarding and SSO is not
            // connected. For example, fromOnboarding true, not connected and no companion app
            // gives the download text. With the app installed it gives the via-app text.
            viewModel.mutableConnectionStatus.setValue(
                when {
                    !viewModel.fromOnboarding -> null
                    !isSsoConnected && !isViaApp -> viewModel.app.getString(R.string.sso_intro_download_check24_app)
                    !isSsoConnected && isViaApp -> viewModel.app.getString(R.string.sso_intro_via_check24_app)
                    else -> null
                },
            )

            // Not connected shows the connect label; connected shows the next label whether or not
            // SSO is available.
            val buttonState = if (!isSsoConnected) {
                viewModel.app.getString(R.string.sso_intro_connect)
            } else if (viewModel.isSsoAvailable()) {
                viewModel.app.getString(R.string.sso_overview_next_button)
            } else {
                viewModel.app.getString(R.string.sso_overview_next_button)
            }

            viewModel.mutableButtonState.setValue(buttonState)
        } finally {
            viewModel.ssoStatusData.setValue(false)
        }
    }
}
