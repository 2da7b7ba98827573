/*
 * Holds the invite-friends page state as mutable state flows that the job classes write and the
 * fragment reads through read-only views. Construction starts loading the current plan. It also
 * joins isLoading, showContacts and hasError, so CanInviteCombiner and InviteEnabledCollector run
 * again whenever any of the three changes. onCreate then runs OnCreateJob with the page's bundle.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import de.talrato.c24.base.pdf.data.PdfDataSource
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.pdf.usecase.PdfFileUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.friendreferral.invitefriends.usecase.ReferralPlanUseCase
import de.talrato.c24.friendreferral.invitefriends.usecase.ReferralUseCase
import de.talrato.c24.friendreferral.navigation.FriendReferralNavigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class InviteFriendsViewModel2(
    app: Application,
    val friendReferralNavigationDelegate: FriendReferralNavigator,
    val getCurrentPlanUseCase: ReferralUseCase,
    val getInvitationUseCase: ReferralPlanUseCase,
    val downloadDocumentUseCase: DocumentPdfPathUseCase,
    val downloadExternalPdfUseCase: PdfDataSource,
    val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources
) : BasePageViewModel(app) {

    val summaryText = MutableStateFlow<String?>(null)
    val titleText = MutableStateFlow<String?>(null)
    val errorText = MutableStateFlow<String?>(null)
    val showPrivacyBar = MutableStateFlow(true)
    val pdfUrl = MutableStateFlow<String?>(null)
    val showCloseButton = MutableStateFlow(true)
    val shareLink = MutableStateFlow<String?>(null)
    val isContactsEnabled = MutableStateFlow(true)
    val isInviteSent = MutableStateFlow(false)
    val isProcessing = MutableStateFlow(false)
    val isLoading = MutableStateFlow(true)
    val isPdfLoading = MutableStateFlow(false)
    val hasError = MutableStateFlow(false)
    val inviteButtonEnabled = MutableStateFlow(false)
    val showContacts = MutableStateFlow(false)
    val conditionsErrorText = MutableStateFlow<String?>(null)
    val privacyPolicyLink = MutableStateFlow<String?>(null)

    /**
     * FetchInvitationJob emits here; with no replay and no buffer, an invitation text emitted
     * while nothing collects is dropped.
     */
    val invitationEvents = MutableSharedFlow<String>()

    // Read-only views of the states above, collected by the fragment.
    val summaryTextFlow = summaryText.asStateFlow()
    val titleTextFlow = titleText.asStateFlow()
    val errorTextFlow = errorText.asStateFlow()
    val showPrivacyBarFlow = showPrivacyBar.asStateFlow()
    val pdfUrlFlow = pdfUrl.asStateFlow()
    val showCloseButtonFlow = showCloseButton.asStateFlow()
    val shareLinkFlow = shareLink.asStateFlow()
    val isContactsEnabledFlow = isContactsEnabled.asStateFlow()
    val isInviteSentFlow = isInviteSent.asStateFlow()
    val isProcessingFlow = isProcessing.asStateFlow()
    val isLoadingFlow = isLoading.asStateFlow()
    val isPdfLoadingFlow = isPdfLoading.asStateFlow()
    val hasErrorFlow = hasError.asStateFlow()
    val inviteButtonEnabledFlow = inviteButtonEnabled.asStateFlow()
    val showContactsFlow = showContacts.asStateFlow()
    val conditionsErrorTextFlow = conditionsErrorText.asStateFlow()
    val privacyPolicyLinkFlow = privacyPolicyLink.asStateFlow()
    val shareTextFlow = invitationEvents.asSharedFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the value, and receiveAsFlow
     * hands each value to exactly one collector.
     */
    val actionChannel = Channel<Any>()
    val actionFlow = actionChannel.receiveAsFlow()

    override var trackingScreen = "friendReferral"

    /**
     * FetchInvitationJob requests an invitation only while this is non-null; resetState sets it
     * back to null.
     */
    var currentPlan: FriendReferralCurrentPlanDto? = null

    /** The accept-conditions checkbox writes its state here; the invite request sends it. */
    fun onContactsPermissionChanged(isChecked: Boolean) {
        showContacts.value = isChecked
    }

    /**
     * Puts the page into its failed look: no plan, a summary showing 0.0 formatted as currency,
     * and hasError set.
     */
    fun resetState() {
        currentPlan = null
        summaryText.value = 0.0.formatCurrency()
        hasError.value = true
    }

    init {
        loadCurrentPlan()
        // State flows always hold a value, so combine emits at once with the current three values
        // and again on each change of any of them.
        combine(isLoading, showContacts, hasError, CanInviteCombiner()::invoke).onEach(InviteEnabledCollector(this)::invoke)
            .launchIn(viewModelScope)
    }

    fun loadCurrentPlan() {
        // Each call first resets the page to loading, with no error and an empty summary, then
        // launches its own collection in viewModelScope.
        isLoading.value = true
        hasError.value = false

        summaryText.value = null

        // catch sees failures from the use case flow and from CurrentPlanCollector, which sits
        // upstream of it. onCompletion then gets null after normal completion or a handled error,
        // and gets the cancellation cause when viewModelScope is cancelled.
        getCurrentPlanUseCase().onEach(CurrentPlanCollector(this)::invoke).catch { CurrentPlanErrorHandler(this@InviteFriendsViewModel2).handle(it) }.onCompletion { LoadingErrorHandler(this@InviteFriendsViewModel2).handle(it) }.launchIn(viewModelScope)
    }

    /**
     * OnCreateJob calls loadCurrentPlan a second time after init, then runs the earnings dialog
     * action with this bundle.
     */
    override fun onCreate(bundle: Bundle) {
        launchSingleJob(viewModelScope) {
            OnCreateJob(bundle, this@InviteFriendsViewModel2)()
        }
    }
}
