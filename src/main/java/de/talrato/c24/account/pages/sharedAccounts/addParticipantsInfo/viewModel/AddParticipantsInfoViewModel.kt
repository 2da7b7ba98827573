/*
 * View model for the add-participants page: onCreate copies the fragment arguments into a
 * back-button flag and three nullable fields, and each button handler launches one of the job
 * extension functions, which read those fields and navigate.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.SharedAccountAddParticipantsFragmentArgs
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData

class AddParticipantsInfoViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val zendeskData: ZendeskData,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {

    override var trackingScreen = "sharedAccountAddParticipant"


    /**
     * Holds the hasBackButton argument and is set once in onCreate.
     */
    val participantsLiveData = MutableLiveData<Boolean>()

    /**
     * These stay null until onCreate runs, and buttonNextJob falls back to the shared accounts
     * selection while any of them is null.
     */
    var participantEmail: String? = null
    var participantName: String? = null
    var isAccountOwner: Boolean? = null

    override fun onCreate(bundle: Bundle) {
        participantsLiveData.value = SharedAccountAddParticipantsFragmentArgs
            .fromBundle(bundle)
            .hasBackButton

        val args = SharedAccountAddParticipantsFragmentArgs.fromBundle(bundle)
        // The fields take args.accountName, accountNumber and isPocket, and buttonNextJob passes
        // them back out as accountName, accountNumber and enableContactButton.
        participantEmail = args.accountName
        participantName = args.accountNumber
        isAccountOwner = args.isPocket
    }

    /** The toolbar's close and back buttons leave the page. */
    fun onCloseClicked() {
        launchSingleJob { popBackStackJob() }
    }

    fun onInfoButtonClicked() {
        launchSingleJob { moreInfoClickJob() }
    }

    fun onNextButtonClicked() {
        launchSingleJob { buttonNextJob() }
    }
}
