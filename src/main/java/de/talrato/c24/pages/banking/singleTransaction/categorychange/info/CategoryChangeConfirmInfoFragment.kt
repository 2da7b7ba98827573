/*
 * Hosts the category-change confirmation info screen in a Compose fragment. The Koin-injected view
 * model goes to the base fragment as its page view model and to the screen as its click callbacks.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.CategoryChangeInfoScreen
import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel.ConfirmInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryChangeConfirmInfoFragment : BaseComposeFragment<ConfirmInfoViewModel>() {

    private val confirmInfoViewModel: ConfirmInfoViewModel by viewModel()

    /**
     * The base class gets the untyped page view model, and the screen gets the typed instance.
     */
    override val viewModel: BasePageViewModel get() = confirmInfoViewModel

    override fun initUI(view: ComposeView) {
         view.setContent { CategoryChangeInfoScreen(viewModel = confirmInfoViewModel) }
    }
}
