/*
 * Builds the state of the confirmation success page. onCreate reads the fragment arguments from
 * the bundle and formats the subtitle from them. A close click runs NavigateBackAction, which gets
 * navigationDelegate back from this view model.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.success.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.sharedAccounts.confirmation.success.SharedAccountConfirmationSuccessFragmentArgs
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

public class SharedAccountsConfirmationSuccessViewModel(app: Application, public val navigationDelegate:AppNavigator) :
    BasePageViewModel(app) {

    override var trackingScreen:String = "sharedAccountsConfirmationSuccess"

    public val subtitleLiveData:MutableLiveData<String> = MutableLiveData()

    override fun onCreate(bundle:Bundle) {
        val args = SharedAccountConfirmationSuccessFragmentArgs.fromBundle(bundle)
        // The subtitle format string gets three arguments in this order: user name, account
        // display name, account name. Observers of subtitleLiveData only see a value once onCreate
        // has run.
        subtitleLiveData.value = app.getString(
            R.string.shared_account_invitation_confirmation_success_subtitle,
            args.userName,
            args.accountDisplayName,
            args.accountName,
        )
    }

    /** The close button leaves the flow for the overview, as back does. */
    public fun onCloseClicked() {
        launchSingleJob { navigateBack() }
    }

    public suspend fun navigateBack() {
        NavigateBackAction(this)()
    }
}
