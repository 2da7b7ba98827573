/*
 * Shows the salary split info sheet in a fragment: Koin supplies the SalarySplitInfoViewModel, and
 * initUI sets the SalarySplitInfoSheet composable, built on that view model, as the ComposeView's
 * content.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.info

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.SalarySplitInfoSheet
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalarySplitRuleInfoFragment : BaseComposeFragment<SalarySplitInfoViewModel>() {

    /**
     * Koin resolves this lazily, on first access.
     */
    override val viewModel by viewModel<SalarySplitInfoViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent { SalarySplitInfoSheet(viewModel) }
    }
}
