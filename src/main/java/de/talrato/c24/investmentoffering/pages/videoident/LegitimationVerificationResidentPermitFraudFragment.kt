/*
 * Compose screen whose view model is obtained on first access by invoking
 * ResidentPermitViewModelProvider with this fragment and OwnerFragmentProvider. Its UI is set from
 * ResidentPermitContent built for this fragment.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiResidentPermitFailedViewModel
import kotlin.LazyThreadSafetyMode.NONE

class LegitimationVerificationResidentPermitFraudFragment :
    BaseComposeFragment<LegiResidentPermitFailedViewModel>() {

    /**
     * lazy(NONE) runs this initializer on first read without any locking.
     */
    override val viewModel: LegiResidentPermitFailedViewModel by lazy(NONE) {
        ResidentPermitViewModelProvider(
            this,
            null,
            OwnerFragmentProvider(this),
            null,
            null
        ).invoke()
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            ResidentPermitContent(fragment = this).invoke()
        }
    }
}
