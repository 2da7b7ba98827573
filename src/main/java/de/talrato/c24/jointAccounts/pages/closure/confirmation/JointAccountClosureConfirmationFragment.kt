/*
 * Compose fragment for confirming a joint account closure. It resolves its view model lazily
 * through Koin and sets ConfirmationContent as its UI.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.confirmation.viewmodel.JointAccountClosureConfirmationViewModel
import kotlin.LazyThreadSafetyMode

class JointAccountClosureConfirmationFragment : BaseComposeFragment<JointAccountClosureConfirmationViewModel>() {

    /**
     * NONE skips synchronization, so the first read must happen on the main thread. The fragment
     * is both the Koin scope source and the store owner, so the instance lives in this fragment's
     * ViewModelStore.
     */
    override val viewModel: JointAccountClosureConfirmationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider(this, null, FragmentProvider(this)::fragment, null, null)::invoke
    )

    override fun initUI(view: ComposeView) {
        view.setContent { ConfirmationContent() }
    }
}
