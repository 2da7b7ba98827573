/*
 * Backs the screen that shows a shared account invitation before the user confirms or declines it.
 * onCreate takes the invitation uuid from the fragment arguments and starts loading that
 * invitation. Each user action hands its work to a separate coroutine object that is built with
 * this view model, so those objects share and update the LiveData fields below. The screen
 * observes those fields. retry reuses the uuid stored in onCreate.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.SharedAccountsConfirmationInfoFragmentArgs
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import kotlinx.coroutines.launch

class SharedAccountsConfirmationInfoViewModel(app: Application,
                                              internal val sharedAccountRepository: SharedAccountRepository,
                                              internal val pdfRepository: PdfDataSource,
                                              val navigationDelegate: AppNavigator,
                                              val accountNavigationDelegate: AccountNavigator,
                                              internal val zendeskData: ZendeskData,
                                              internal val phoneNumberHelper: PhoneNumberValidator,
                                              internal val helpCenterNavigationHelper: ContactBottomSheetNavigator) :
        BasePageViewModel(app) {

    /**
     * Assigned inside the coroutine launched by onCreate. retry reads it later, so a reload asks
     * for the same invitation as the first load.
     */
    internal var invitationUuid = ""
    internal val invitationLoaded = MutableLiveData<Any>()
    internal val showProgress = MutableLiveData<Any>()
    internal val showError = MutableLiveData<Any>()
    internal val showChat = MutableLiveData<Any?>()
    internal val title = MutableLiveData<Any?>()
    internal val accountBalance = MutableLiveData<Any?>()
    internal val dataSource = MutableLiveData<Any?>()
    internal val reportInvalidData = MutableLiveData<Any?>()
    internal val cancelInvitation = MutableLiveData<Any?>()
    internal val closeScreen = MutableLiveData<Any?>()
    /**
     * Nothing in this class assigns it. It starts as null.
     */
    internal var invitation: SharedAccountInvitationEntity? = null

    /** Display name of the invited account's type; set once the invitation has loaded. */
    internal var accountTypeName: String = ""

    /** True when the invitation could not be loaded (the error view shows), false once it has. */
    internal val pageLoading = MutableLiveData<Boolean>()
    internal val pdfLoading = MutableLiveData<Boolean>()
    internal val loading = MutableLiveData<Boolean>()
    internal val buttonEnabled = MutableLiveData<Boolean>()
    internal val iconState = MutableLiveData<SharedAccountConfirmationIcon>()
    internal val moreInfoText = MutableLiveData<String>()
    internal val subtitle = MutableLiveData<String>()
    internal val bodyText = MutableLiveData<String>()
    internal val toastEvent = MutableLiveData<ConsumableValue<String>>()
    internal val dialogData = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * Reports a fixed screen name taken from the companion constant.
     */
    override var trackingScreen: String = TRACKING_SCREEN

    override fun onCreate(bundle: Bundle) {
        // The uuid is read from the bundle before the coroutine starts, so the launched block only
        // captures a String and not the Bundle.
        val uuid = SharedAccountsConfirmationInfoFragmentArgs.fromBundle(bundle).uuid
        viewModelScope.launch {
            invitationUuid = uuid
            // The coroutine object is built and then invoked at once through its invoke operator.
            // It gets this view model so it can write the LiveData fields.
            LoadInvitationCoroutine(this@SharedAccountsConfirmationInfoViewModel, invitationUuid)()
        }
    }

    companion object {
        private const val TRACKING_SCREEN = "sharedAccountsConfirmationInfo"
    }

    /** Back to the previous screen, or to the accounts overview when there is none. */
    fun goBackOrToAccountsOverview() {
        // Every action method follows this pattern: it builds a coroutine object bound to this
        // view model and runs it inside launchSingleJob.
        launchSingleJob { PopBackStackCoroutine(this@SharedAccountsConfirmationInfoViewModel)() }
    }

    /** Opens the shared account terms as a PDF. */
    fun showLegalTerms() {
        launchSingleJob { CheckboxClickedCoroutine(this@SharedAccountsConfirmationInfoViewModel)() }
    }

    /** Goes on to the PIN confirmation of the invitation. */
    fun nextStep() {
        launchSingleJob { NextButtonCoroutine(this@SharedAccountsConfirmationInfoViewModel)() }
    }

    /** Asks whether the invitation should be declined. */
    fun denyAuthorisation() {
        launchSingleJob { DenyConfirmationCoroutine(this@SharedAccountsConfirmationInfoViewModel)() }
    }

    /** Refreshes the invitations, then loads this screen's invitation again. */
    fun retry() {
        launchSingleJob {
            // Both steps run one after the other in the same job, so the invitation load starts
            // only after the toggle step has returned.
            ToggleLoadingCoroutine(this@SharedAccountsConfirmationInfoViewModel)()
            LoadInvitationCoroutine(this@SharedAccountsConfirmationInfoViewModel, invitationUuid)()
        }
    }

    /** Opens the shared accounts help article. */
    fun moreInfo() {
        launchSingleJob { MoreInfoCoroutine(this@SharedAccountsConfirmationInfoViewModel)() }
    }
}
