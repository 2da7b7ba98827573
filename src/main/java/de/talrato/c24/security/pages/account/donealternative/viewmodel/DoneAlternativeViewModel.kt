/*
 * Drives the account-done alternative screen. onCreate reads the message type from the passed
 * Bundle, picks the tracking screen name and starts loading support information in the background.
 * The click callbacks act on that stored state. Continue re-checks the user's status for the Soft
 * type and routes on it; any other type closes the app. Help mails the loaded support address,
 * close shows a contact sheet and back logs the user out. Collectors read the UI state through
 * state, which is a read-only view of _uiState.
 */
package de.talrato.c24.security.pages.account.donealternative.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.account.donealternative.AccountDoneSecurityAlternativeFragmentArgs as AccountDoneArgsParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class DoneAlternativeViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    private val accountPlanRepository: AccountPlanRepository,
    private val zendeskData: ZendeskData,
    private val supportInformationRepository: SupportInformationDataSource,
    private val pdfRepository: PdfDataSource,
    private val textProvider: PluralStringResources,
    private val promoCodeRepository: PromoCodeRepository,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), AccountDoneAlternativeActions {

    /**
     * Within this class only onContinueClicked changes this flow, and it toggles isLoading alone.
     */
    private val _uiState = MutableStateFlow(AccountDoneAlternativeScreenUiState())
    override val state: StateFlow<AccountDoneAlternativeScreenUiState> = _uiState.asStateFlow()

    /**
     * Starting value only; onCreate overwrites it from the message type, e.g. Hard gives
     * accountCreationAlternativeHard2.
     */
    override var trackingScreen: String = "accountCreationAlternativeSoft"

    /**
     * Set in onCreate; onContinueClicked reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alternativeDoneMessageType: AlternativeDoneMessageTypeEnum
    /**
     * Assigned later by the coroutine launched in onCreate, not during onCreate itself.
     */
    private lateinit var supportInformation: SupportInformationEntity

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // The Bundle given to onCreate must carry the fragment's arguments, including
        // alternativeDoneMessageType.
        val args = AccountDoneArgsParser.fromBundle(savedInstanceState)
        alternativeDoneMessageType = args.alternativeDoneMessageType

        // Values other than the five listed fall to the else branch and are tracked as undefined.
        trackingScreen = when (alternativeDoneMessageType) {
            AlternativeDoneMessageTypeEnum.Soft -> "accountCreationAlternativeSoft2"
            AlternativeDoneMessageTypeEnum.Hard -> "accountCreationAlternativeHard2"
            AlternativeDoneMessageTypeEnum.Rejected -> "accountCreationAlternativeRejected2"
            AlternativeDoneMessageTypeEnum.Duplicated -> "accountCreationAlternativeDuplicate2"
            AlternativeDoneMessageTypeEnum.RetryResidentPermit -> "accountCreationAlternativeResidentPermit2"
            else -> "undefined"
        }

        // onCreate returns before this load completes; until it assigns the field, help clicks do
        // nothing.
        viewModelScope.launch {
            supportInformation = supportInformationRepository.getSupportInformation()
        }
    }

    override fun onContinueClicked() {
        viewModelScope.launchSingleJob {
            if (alternativeDoneMessageType == AlternativeDoneMessageTypeEnum.Soft) {
                try {
                    // The spinner goes on before logout and refresh and off in finally, so it
                    // clears on success, on an unmatched status and on a thrown exception.
                    _uiState.update { it.copy(isLoading = true) }
                    userRepository.logout()
                    // A null user or status, or any state not listed, hits the empty else branch
                    // and nothing navigates. For example, a refresh returning null simply ends the
                    // loading.
                    when (userRepository.refreshUser()?.status?.userStatusState) {
                        UserStatusState.InCreationLegitimation, UserStatusState.InCreationResidentPermit ->
                            navigationDelegate.navigateBackToLegitimation()
                        // Both rejection branches reset the promo code and reload documents and
                        // profile. They then navigate to the done-alternative destination with
                        // Duplicated or Rejected respectively.
                        UserStatusState.RejectedDuplicate -> {
                            promoCodeRepository.resetPromoCode()
                            pdfRepository.fetchDocumentList()
                            userRepository.fetchProfile()
                            navigationDelegate.navigateToAccountCreationDoneAlternative(
                                AlternativeDoneMessageTypeEnum.Duplicated
                            )
                        }
                        UserStatusState.RejectedInternally -> {
                            promoCodeRepository.resetPromoCode()
                            pdfRepository.fetchDocumentList()
                            userRepository.fetchProfile()
                            navigationDelegate.navigateToAccountCreationDoneAlternative(
                                AlternativeDoneMessageTypeEnum.Rejected
                            )
                        }
                        UserStatusState.ActiveVerified -> {
                            val justSelectedPlan =
                                accountPlanRepository.clearPlans()?.planKey
                            promoCodeRepository.resetPromoCode()
                            pdfRepository.fetchDocumentList()
                            userRepository.fetchProfile()
                            // A card color load failure is swallowed so the user still moves on to
                            // the next account step.
                            try {
                                accountPlanRepository.loadCardColors()
                            } catch (_: Exception) {
                            }

                            NavigationUtils2.navigateToNextAccountStep(
                                navigationDelegate = navigationDelegate,
                                arguments = justSelectedPlan?.let {
                                    Bundle().apply { putSerializable("CHOSEN_ACCOUNT_PLAN", it) }
                                },
                            )
                        }
                        else -> {}
                    }
                } finally {
                    // The spinner stays for one more second after navigation or an error before
                    // isLoading returns to false.
                    delay(1000L)
                    _uiState.update { it.copy(isLoading = false) }
                }
            } else {
                // Hard, Rejected, Duplicated and RetryResidentPermit all end here by closing the
                // app.
                navigationDelegate.closeApp()
            }
        }
    }

    override fun onCloseClicked() {
        // The duplicate-account article is shown for every message type.
        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.accountDuplicateArticleId)
    }

    override fun onHelpClicked() {
        // The load launched in onCreate may not have finished yet, or may have failed; until
        // supportInformation is assigned there is no address to write to.
        if (!::supportInformation.isInitialized) return
        val field = supportInformation
        // Subject and body come from the current UI state, while the recipient comes from
        // supportInformation.
        val additionalData = _uiState.value.additionalInformationData
        navigationDelegate.openEmailIntent(
            mailTo = field.email,
            subject = additionalData.emailSubject,
            body = additionalData.emailText
        )
    }

    override fun onBackClicked() {
        // Back does not pop the screen; it logs the user out through NavigationUtils2.
        NavigationUtils2.logoutUser(navigationDelegate)
    }
}
