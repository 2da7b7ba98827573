/*
 * Compose screen whose view model comes from invoking PendingViewModelProvider with this fragment
 * and HostFragmentProvider on first access. Its content is rendered by PendingContent for this
 * fragment.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiPendingResultViewModel
import kotlin.LazyThreadSafetyMode.NONE

class LegitimationVerificationPendingFragment :
    BaseComposeFragment<LegiPendingResultViewModel>() {

    /**
     * lazy(NONE) creates the view model on first read without any synchronization.
     */
    override val viewModel: LegiPendingResultViewModel by lazy(NONE) {
        PendingViewModelProvider(
            this,
            null,
            HostFragmentProvider(this),
            null,
            null
        ).invoke()
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            PendingContent(fragment = this).invoke()
        }
    }
}
