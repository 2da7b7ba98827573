/*
 * Backs the screen where an invitee accepts a joint-account invitation by confirming their date of
 * birth. onCreate must run first to load the invitation id and inviter name from the fragment
 * arguments. Date input then updates the stored text and the button and error state, all kept in
 * one MutableStateFlow exposed read-only as uiState. onNext sends the stored text as the
 * confirmation code, then navigates on success, shows an inline error for a wrong code, or opens
 * an error screen for mapped API errors.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.JointAccountInvitationReplyDateOfBirthFragmentArgs
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data.ErrorValueLookup
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderB
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DateOfBirthViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val jointAccountsNavigationDelegate: JointAccountNavigator,
    private val acceptJointAccountInvitationUseCase: CreationRepositoryHolderB,
    private val textProvider: PluralStringResources
) : BasePageViewModel(app),
    DateOfBirthViewModelActions {

    companion object {}

    /**
     * Also serves as the event category when a wrong birthdate is tracked in onNext.
     */
    override var trackingScreen = "jointAccountAcceptInvitationSecurityCheck"

    /**
     * Unlike the UI fields, this value is kept outside the state flow and is only set in onCreate.
     */
    private var invitationId: String? = null
    /**
     * Set on every text change; onNext does nothing while either this or invitationId is still
     * null.
     */
    private var dateOfBirth: String? = null
    private val state = MutableStateFlow(JointAccountInvitationReplayDateOfBirthState())
    val uiState: StateFlow<JointAccountInvitationReplayDateOfBirthState> = state.asStateFlow()

    override fun onCreate(bundle: Bundle) {
        val arguments = JointAccountInvitationReplyDateOfBirthFragmentArgs.fromBundle(bundle)
        invitationId = arguments.uuid
        // copy keeps the other fields, so only the title data changes here.
        state.update { it.copy(inviter = arguments.inviterName) }
    }

    override fun onDateTextChanged(dateOfBirth: String) {
        this.dateOfBirth = dateOfBirth
    }

    override fun onDateSelected(date: String, month: String, year: String) {
        val dateIsFilled = date.isNotEmpty() && month.isNotEmpty() && year.isNotEmpty()
        // Validation runs only once all parts have full length. For example "3", "05", "1990" goes
        // to the else branch, which disables the button and clears any error so nothing is flagged
        // mid-typing. With "03", "05", "1990", DateUtils decides validity and a rejected date
        // shows the format error.
        if (dateIsFilled && year.length == 4 && month.length == 2 && date.length == 2) {
            val validBirthdate =
                DateUtils.isValidBirthday(birthdayDay = date, birthdayMonth = month, birthdayYear = year)
            state.update {
                it.copy(
                    isButtonEnabled = validBirthdate,
                    errorText = if (validBirthdate) {
                        null
                    } else {
                        textProvider.getString(R.string.joint_account_creation_reply_date_format_wrong)
                    }
                )
            }
        } else {
            state.update {
                it.copy(isButtonEnabled = false, errorText = null)
            }
        }
    }

    override fun onNext() {
        launchSingleJob {
            // Local copies let the null checks smart-cast the mutable fields and keep the values
            // fixed across the suspending call.
            val id = invitationId
            val dateOfBirth = dateOfBirth
            if (id != null && dateOfBirth != null) {
                run {
                    state.update {
                        // Clears any earlier wrong-date error when a new attempt starts.
                        it.copy(isButtonLoading = true, errorText = null)
                    }
                    try {
                        val replyJointAccountInvitationRequest =
                            ReplyJointAccountInvitationRequest(confirmationCode = dateOfBirth, accepted = true)
                        // A false result neither navigates nor shows an error, so the user stays
                        // on the screen once loading is reset.
                        if (acceptJointAccountInvitationUseCase.repository.replyToInvitation(
                                id,
                                replyJointAccountInvitationRequest
                            )
                        ) {
                            jointAccountsNavigationDelegate.navigateToJointAccountReplySuccess()
                        }
                    } catch (exception: JointAccountErrorsException) {
                        // This key is checked first and wins over any other keys in the same error
                        // list.
                        if (exception.errors.contains("CONFIRMATION_CODE_WRONG")) {
                            trackMatomoEvent(
                                tracker = tracker,
                                category = trackingScreen,
                                action = "click",
                                name = "securityCheckWrongBirthdate"
                            )
                            state.update {
                                it.copy(
                                    errorText = textProvider.getString(R.string.joint_account_creation_reply_date_wrong)
                                )
                            }
                        } else {
                            // Navigates with the first error key that the lookup maps. If no key
                            // maps, nothing happens except the loading reset, and exceptions of
                            // other types are not caught here.
                            exception.errors.firstNotNullOfOrNull { errorKey ->
                                ErrorValueLookup.findByApiKey(errorKey)
                            }?.let { screenValue ->
                                jointAccountsNavigationDelegate.navigateToJointAccountReplyError(screenValue)
                            }
                        }
                    } finally {
                        // Runs after success, a handled error or an uncaught exception, so the
                        // button never stays in the loading state.
                        state.update {
                            it.copy(isButtonLoading = false)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }
}
