/*
 * Hosts the joint account sign-up welcome page: Koin supplies WelcomeViewModel lazily, and initUI
 * fills the fragment's ComposeView with WelcomeSurface bound to that view model.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.screen.WelcomeSurface
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.viewmodel.WelcomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountSignUpWelcomeFragment : BaseComposeFragment<WelcomeViewModel>() {

    /**
     * Resolved through Koin on first access and scoped to this fragment.
     */
    override val viewModel: WelcomeViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            WelcomeSurface(viewModel)
        }
    }
}
