package de.talrato.c24.pages.profile.settings.contractRecognition

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.navigateToSsoAuth
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

internal class OpenSsoIntroAction(
    private val viewModel: ContractRecognitionViewModel,
) : () -> Unit {

    /**
     * Starts SSO auth for contract recognition as a first-time user, with ssoIntroFragment as the
     * info destination.
     */
    override fun invoke() {
        viewModel.navigationDelegate.navigateToSsoAuth(
            isFirstTimeUser = true,
            ssoFeatureType = SsoFeatureType.ContractRecognition,
            ssoInfoDestinationId = R.id.ssoIntroFragment,
            isDataSharingOrPwmAuth = true,
        )
    }
}
