package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSelector
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.JointAccountSignUpWelcomeFragmentArgs
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.screen.ReplyWelcomeActions
import kotlinx.coroutines.launch

/**
 * Welcome step of the invitation reply.
 */
class WelcomeViewModel(
    private val navigationDelegate: AppNavigator,
    private val setJointAccountUuidUseCase: JointAccountSelector,
    app: Application
) : ReplyWelcomeActions, BasePageViewModel(app) {

    override fun onGetStarted() {
        // Sign-up starts without waiting for the account selection launched in onCreate.
        navigationDelegate.navigateToSignUp()
    }

    override fun onCreate(bundle: Bundle) {
        // Runs in viewModelScope, so the selection is cancelled if this view model is cleared
        // before it completes.
        viewModelScope.launch {
            val args = JointAccountSignUpWelcomeFragmentArgs.fromBundle(bundle)
            setJointAccountUuidUseCase.selectJointAccount(args.uuid)
        }
    }
}
