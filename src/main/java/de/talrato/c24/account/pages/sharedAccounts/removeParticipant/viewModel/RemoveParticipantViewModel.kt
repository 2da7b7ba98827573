/*
 * Drives the remove-participant sheet. onCreate reads the navigation arguments, builds
 * owner-specific or participant-specific texts and publishes them in state. ConfirmActionLambda
 * later passes that state to removeParticipant or leaveAccount. Both methods set loading around
 * the repository call. On a true result they post a toast message and navigate. The navigator is
 * public so NavigateBackLambda can pop the back stack.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.RemoveParticipantBottomSheetFragmentArgs
import de.talrato.c24.base.data.account.shared.SharedAccountType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch

class RemoveParticipantViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val sharedAccountRepository: SharedAccountRepository
) : BasePageViewModel(app) {
    /** View State */
    val state = MutableLiveData<RemoveParticipantState>()
    /**
     * True only while a repository call runs. The finally blocks reset it, even when the call
     * throws.
     */
    val loading = MutableLiveData<Boolean>()
    val toast = MutableLiveData<ConsumableValue<String>>()

    override fun onCreate(savedState: Bundle) {
        // The Bundle must hold the Parcelable RemoveParticipantArguments under the generated
        // navigation args key.
        val navArgs = RemoveParticipantBottomSheetFragmentArgs.fromBundle(savedState)
        // state stays null until this coroutine assigns it, so a confirm before then is a no-op.
        viewModelScope.launch {
            val arguments = navArgs.removeParticipantArguments
            val title = if (arguments.isSharedAccountOwner) {
                app.getString(R.string.shared_account_remove_participant_title_as_owner)
            } else {
                app.getString(R.string.shared_account_remove_participant_title_as_participant)
            }

            val buttonTitle = if (arguments.isSharedAccountOwner) {
                app.getString(R.string.shared_account_remove_participant_confirm_button_as_owner)
            } else {
                app.getString(R.string.shared_account_remove_participant_confirm_button_as_participant)
            }

            val content = if (arguments.isSharedAccountOwner) {
                // The owner text takes three format arguments: the localized account type, the
                // account name and the participant name, or "" if the name is null.
                app.getString(
                    R.string.shared_account_remove_participant_content_as_owner,
                    SharedAccountType.getLocalizedName(
                        arguments.accountType,
                        app
                    ),
                    arguments.accountName, arguments.participantName ?: ""
                )
            } else {
                // The participant text takes only two format arguments, the type and the account
                // name, since no other person is named.
                app.getString(
                    R.string.shared_account_remove_participant_content_as_participant,
                    SharedAccountType.getLocalizedName(
                        arguments.accountType,
                        app
                    ),
                    arguments.accountName
                )
            }

            // Keeps the identifiers alongside the texts so the confirm path needs no access to the
            // original arguments.
            state.value = RemoveParticipantState(
                title = title,
                content = content,
                buttonTitle = buttonTitle,
                isSharedAccountOwner = arguments.isSharedAccountOwner,
                participantId = arguments.participantId,
                accountNumber = arguments.accountNumber,
                accountType = arguments.accountType
            )
        }
    }

    /**
     * This is the non-owner path. On success it navigates to the overview instead of only popping
     * the sheet.
     */
    suspend fun leaveAccount(state: RemoveParticipantState) {
        loading.value = true
        try {
            val response =
                sharedAccountRepository.leaveSharedAccount(
                    state.accountNumber,
                    state.accountType.isJoint()
                )
            // A false response shows no toast, does not navigate and leaves the sheet open.
            // Loading is still cleared.
            if (response) {
                toast.value =
                    ConsumableValue(app.getString(R.string.shared_account_leave_toast))
                navigationDelegate.navigateToOverview()
            }
        } finally {
            // Runs even if the repository throws; the exception still propagates to the caller.
            loading.value = false
        }
    }

    /**
     * This is the owner path. isJoint() on the account type is passed along with the account
     * number and participant id.
     */
    suspend fun removeParticipant(state: RemoveParticipantState) {
        loading.value = true
        try {
            val response =
                sharedAccountRepository.removeParticipant(
                    state.accountNumber,
                    state.participantId,
                    state.accountType.isJoint()
                )
            if (response) {
                toast.value =
                    ConsumableValue(app.getString(R.string.shared_account_remove_participant_toast))
                // Unlike leaveAccount, success here only pops the back stack.
                navigationDelegate.popBackStackTo()
            }
        } finally {
            loading.value = false
        }
    }
}
