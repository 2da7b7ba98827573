/*
 * Compose screen whose LegiSuccessResultViewModel comes from invoking VideoIdentIntroViewModelLazy
 * with this fragment and FragmentOwnerProvider2 on first access. Its content is produced by
 * SuccessContent for this fragment.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiSuccessResultViewModel
import kotlin.LazyThreadSafetyMode.NONE

class LegitimationVerificationSuccessFragment :
    BaseComposeFragment<LegiSuccessResultViewModel>() {

    /**
     * lazy(NONE) creates the view model on first read without any synchronization.
     */
    override val viewModel: LegiSuccessResultViewModel by lazy(NONE) {
        VideoIdentIntroViewModelLazy(
            this,
            null,
            FragmentOwnerProvider2(this),
            null,
            null
        ).invoke()
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            SuccessContent(fragment = this).invoke()
        }
    }
}
