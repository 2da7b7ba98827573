/*
 * Runs the password-confirmation step of closing a joint account. It owns two state flows, the
 * confirmation form and the password sheet, and hands them to the base verification class through
 * pinState and sheetState, so updates from either side land on the same state. onCreate must run
 * before verification, because it supplies the closure UUID and verifyPin does nothing without it.
 * verifyPin sends the UUID and the entered password to the confirm use case. On success it closes
 * the sheet and returns to the overview; on a closure-response exception it applies block state,
 * turns the error into form text or an alert dialog, and may open the contact dialog.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import de.talrato.c24.base.pages.generic.passwordVerification.BasePasswordVerificationViewModel
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.base.exception.PostCloseJointAccountResponseException
import de.talrato.c24.jointAccounts.pages.closure.confirmation.ConfirmationFragmentArgs
import de.talrato.c24.jointAccounts.pages.closure.error.JointAccountClosureError
import de.talrato.c24.jointAccounts.useCases.ConfirmCloseJointAccountUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Inherits the password sheet flow from BasePasswordVerificationViewModel and overrides the hooks
 * that closing a joint account needs.
 */
class JointAccountClosureConfirmationViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    private val navigationDelegate: AppNavigator,
    private val confirmJointAccountClosureUseCase: ConfirmCloseJointAccountUseCase,
    private val textProvider: PluralStringResources
) :
    BasePasswordVerificationViewModel(
        app, navigationDelegate, textProvider, timeSynchronizer
    ) {

    /**
     * Stays null until onCreate sets it, and verifyPin returns early while it is null.
     */
    private var accountClosureUuid: String? = null

    /**
     * The texts are resolved once, when the view model is built, but buttonText is kept as a
     * resource id rather than a string.
     */
    private val confirmationForm = MutableStateFlow(
        VerificationUiState(
            title = textProvider.getString(R.string.joint_account_closure_toolbar_title),
            subTitle = textProvider.getString(R.string.joint_account_closure_confirmation_title),
            description = textProvider.getString(R.string.joint_account_closure_confirmation_message),
            buttonText = R.string.joint_account_closure_confirmation_button_text
        )
    )

    /**
     * Gives the UI a read-only view, so only this class and the base class write to the form.
     */
    val confirmationFormFlow = CoroutineUtils.asStateFlow(confirmationForm)

    private val passwordVerificationState = MutableStateFlow(PasswordVerificationSheetUiState())

    val passwordVerificationFlow = CoroutineUtils.asStateFlow(passwordVerificationState)

    /**
     * Used as the screen name for the next-button tracking event in onConfirmClicked.
     */
    override var trackingScreen: String = "jointAccountClosureConfirmation"

    /**
     * Returns the same private flow, so form changes made by the base class and by verifyPin both
     * reach confirmationFormFlow.
     */
    override val pinState: MutableStateFlow<VerificationUiState>
        get() = confirmationForm

    override val sheetState: MutableStateFlow<PasswordVerificationSheetUiState>
        get() = passwordVerificationState

    override fun onCancelClicked() {
        viewModelScope.launchSingleJob {
            navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.JointAccountClosure)
        }
    }

    /**
     * Reads the closure UUID from the passed bundle through the navigation args class, under the
     * key that NavigateToClosureConfirmationAction writes.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        accountClosureUuid = ConfirmationFragmentArgs.fromBundle(savedInstanceState).accountClosureUuid
    }

    override fun onConfirmClicked() {
        // The click is tracked first, and then the base confirm flow takes over.
        trackMatomoEvent(tracker, trackingScreen, "click", "buttonNext")
        super.onConfirmClicked()
    }

    override suspend fun verifyPin(pin: String) {

        val accountClosureUuid = accountClosureUuid ?: return

        try {
            val isConfirmed =
                confirmJointAccountClosureUseCase.confirmClose(
                    messageId = accountClosureUuid,
                    messageAction = pin,
                )

            // If the use case returns false without throwing, this method changes no state.
            if (isConfirmed) {
                passwordVerificationState.update {
                    it.copy(
                        isSheetOpen = false,
                        showImageToast = true
                    )
                }
                navigationDelegate.navigateBackToOverview(null)
            }
        } catch (exception: PostCloseJointAccountResponseException) {
            val postCloseResponseError = exception.response

            // Block state is applied first, from blockedUntil and blockState, before the error
            // code is looked at.
            handleBlockState(
                blockTime = postCloseResponseError.blockedUntil,
                blockState = postCloseResponseError.blockState
            )

            // Only the first error code counts, and a null or empty list leaves error null.
            val error = postCloseResponseError.errors?.firstOrNull()

            // A locked account also gets the alert dialog below, because error is non-null here
            // too.
            if (error == "ACCOUNT_IS_LOCKED") {
                navigationDelegate.navigateToContactDialog(
                    ContactDialogData(
                        ContactDialogEntryPoint.AccountClosure,
                        null,
                        true
                    )
                )
            }

            // Inline text is shown only when result is false and there is neither an error code
            // nor a block state. For example, result=false, errors=null and blockState=null shows
            // the wrong-TSP text, while errors=["X"] shows no text and a dialog instead.
            val errorMessage = if (!postCloseResponseError.result) {
                if (error != null) {
                    null
                } else if (postCloseResponseError.blockState != null) {
                    null
                } else {
                    textProvider.getString(R.string.joint_account_closure_tsp_wrong)
                }
            } else {
                null
            }

            // In every error case the sheet is closed and the button spinner is stopped.
            passwordVerificationState.update {
                it.copy(
                    isSheetOpen = false,
                    isButtonLoading = false,
                )
            }

            confirmationForm.update {
                it.copy(
                    errorText = errorMessage,
                    isButtonEnabled = errorMessage == null,
                    alertDialog = if (error != null) JointAccountClosureError.createErrorDialog(textProvider, error) {
                        // Dismissing the error dialog returns to the start of the joint-account
                        // closure graph.
                        navigationDelegate.popBackStackTo(R.id.nav_graph_joint_account_closure)
                    } else {
                        null
                    }
                )
            }
        }
    }

    override fun onPasswordReset() {
        // Tracked under the sheet's own screen name, not trackingScreen.
        trackMatomoEvent(tracker, "jointAccountClosureConfirmationSheet", "click", "buttonConfirm")
        super.onPasswordReset()
    }

    override fun onPasswordVerified() {
        trackMatomoEvent(tracker, "jointAccountClosureConfirmationSheet", "click", "buttonCancel")
        super.onPasswordVerified()
    }

}
