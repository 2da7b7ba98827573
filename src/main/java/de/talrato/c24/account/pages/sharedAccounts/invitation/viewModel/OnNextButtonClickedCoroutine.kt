/*
 * Runs the next step of inviting a participant to a shared account, reading and writing state on
 * the passed view model. It raises a pending flag, stores the raw input, tracks the click and
 * loads the user data once. Then it validates the input by the selected identifier type, email or
 * phone, passing along the user's stored email or phone number. Only when validation passes and
 * arguments, invitee and type are all set does it request an invitation link and navigate to the
 * success screen. A TimeoutErrorException goes to the view model's error handler, and the pending
 * flag is cleared on every exit.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountIdentifierType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.TimeoutErrorException

/**
 * Fits the suspend function type taking a CoroutineScope so it can be launched, but the scope is
 * ignored.
 */
class OnNextButtonClickedCoroutine(
    private val viewModel: SharedAccountInvitationViewModel,
    private val identifier: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: SharedAccountInvitationViewModel, identifier: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel, identifier)

    suspend operator fun invoke() {
        logInfo(
            viewModel,
            "SharedAccountsInvitationViewModel onNextButtonClicked " +
                    "with input type ${viewModel.identifierTypeLiveData.value})"
        )
        // Set before any suspension; the finally block resets it whatever happens.
        viewModel.pendingLiveData.value = true
        // Raw input first; in the phone case it is replaced later by the validated number.
        viewModel.inviteeInput = identifier
        trackMatomoEvent(
            viewModel.tracker,
            "sharedAccountInvitations",
            "click",
            "buttonNext"
        )
        try {
            // first() suspends until the flow emits once, then stops collecting; the validators
            // below and the share step read from the stored value.
            viewModel.userDao = viewModel.getUserDataUseCase.userRepository.userDataFlow().first()

            // Null means no type was picked and counts as invalid input.
            val inviteeType: SharedAccountIdentifierType? = viewModel.identifierTypeLiveData.value
            viewModel.selectedIdentifierType = inviteeType

            val isInputValid = when (inviteeType) {
                null -> {
                    viewModel.inviteeInputErrorLiveData.value = viewModel.app.getString(
                        R.string.shared_account_add_participant_invalid_error
                    )
                    false
                }
                SharedAccountIdentifierType.Email ->
                    viewModel.validateEmail(identifier, viewModel.userDao?.userData?.email)
                SharedAccountIdentifierType.Phone -> {
                    // The returned string replaces inviteeInput and only a non-empty result counts
                    // as valid; a null return also nulls inviteeInput.
                    val phoneNumber = viewModel.validatePhoneNumber(
                        identifier,
                        viewModel.userDao?.userData?.phoneNumber
                    )
                    viewModel.inviteeInput = phoneNumber
                    !phoneNumber.isNullOrEmpty()
                }
            }

            // args may not have been set yet
            val args = try {
                // An uninitialized value becomes null here and leads to the logging branch instead
                // of a crash.
                viewModel.invitationArguments
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            // Read back after validation, so the phone case uses the validated number.
            val invitee = viewModel.inviteeInput
            val selectedType = viewModel.selectedIdentifierType

            // Any one failing check only logs; no request is sent.
            if (!isInputValid || args == null || invitee == null || selectedType == null) {
                logInfo(
                    viewModel,
                    "SharedAccountsInvitationViewModel: onNextButtonClicked else case"
                )
            } else {
                val link = viewModel.sharedAccountRepository.inviteParticipantToAccount(
                    accountNumber = args.accountNumber,
                    inviteeType = selectedType,
                    inviteeIdentifier = invitee
                )
                // A null or empty link is only logged; navigation still happens with it.
                if (link.isNullOrEmpty()) {
                    logInfo(viewModel, "SharedAccountsInvitationViewModel: link is null or empty")
                }
                val arguments = args
                viewModel.accountNavigationDelegate.navigateToSharedAccountInvitationSuccess(
                    link,
                    arguments.accountName,
                    arguments.accountNumber,
                    arguments.isPocket
                )
            }
        } catch (e: TimeoutErrorException) {
            // Only timeouts are handled here; any other exception propagates after the finally
            // block runs.
            viewModel.handleInvitationError(e)
        } finally {
            // Runs on success, on the logged branch, on timeout and on any other exception.
            viewModel.pendingLiveData.value = false
        }
    }

    /**
     * Delegates to the no-argument invoke, since the scope is not needed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
