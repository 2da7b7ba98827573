/*
 * Compose screen whose view model is built on first access by invoking FraudViewModelProvider with
 * this fragment and ParentFragmentProvider. Its content is whatever FraudContent produces for this
 * fragment.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiFraudResultViewModel
import kotlin.LazyThreadSafetyMode.NONE

class LegitimationVerificationFraudFragment :
    BaseComposeFragment<LegiFraudResultViewModel>() {

    /**
     * lazy(NONE) builds the view model on first read without any locking.
     */
    override val viewModel: LegiFraudResultViewModel by lazy(NONE) {
        FraudViewModelProvider(
            this,
            null,
            ParentFragmentProvider(this),
            null,
            null
        ).invoke()
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            FraudContent(fragment = this).invoke()
        }
    }
}
