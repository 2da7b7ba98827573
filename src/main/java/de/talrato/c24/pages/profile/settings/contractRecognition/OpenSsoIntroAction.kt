package de.talrato.c24.pages.profile.settings.contractRecognition

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.navigateToSsoAuth
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

internal class OpenSsoIntroAction(
    private val viewModel: ContractRecognitionViewModel,
) : () -> Unit {

    /**
     * Starts SSO auth for contract recognition with ssoIntroFragment as the entry screen, the same
     * call as the insights contract screens make.
     */
    override fun invoke() {
        viewModel.navigationDelegate.navigateToSsoAuth(
            isFromOnboarding = true,
            ssoFeatureType = SsoFeatureType.ContractRecognition,
            addSsoLoginScreenToBackStack = true,
            entryFragmentId = R.id.ssoIntroFragment,
        )
    }
}
