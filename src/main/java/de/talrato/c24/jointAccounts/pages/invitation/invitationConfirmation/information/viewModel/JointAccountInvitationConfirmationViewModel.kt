/*
 * Runs the screen where a user reviews a joint account invitation. onCreate reads the invitation
 * id from the bundle and loads the recipient name, and onCancel repeats that load. Every handler
 * writes into one private MutableStateFlow of JointAccountInvitationConfirmationInformationState,
 * and the UI reads it through uiState. After loading, onConfirm moves to the marriage status step
 * with the id and name, onContinue opens the decline dialog, onShowDetails sends the invitation
 * answer and returns to the overview, and onInfoClicked only closes the dialog. API errors with a
 * known code go to a dedicated error screen, while network failures set errorType so this screen
 * shows an inline error.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data.ErrorCodeLookup
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.InformationArgsParser
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderC
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderF

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class JointAccountInvitationConfirmationViewModel(
    app: Application,
    private val getJointAccountConfirmationDataUseCase: CreationRepositoryHolderC,
    private val navigationDelegate: AppNavigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val zendeskData: ZendeskData,
    private val declineJointAccountConfirmationUseCase: CreationRepositoryHolderF,
    private val jointAccountsNavigationDelegate: JointAccountNavigator,
) : BasePageViewModel(app), InformationViewModelActions {

    /**
     * Sent as the screen name with each trackMatomoEvent call in this class.
     */
    override var trackingScreen: String = "jointAccountConfirmation"

    /**
     * This is the only writable copy of the screen state. Only this class updates it, and the UI
     * observes the read-only uiState view below.
     */
    private val mutableState = MutableStateFlow(
        JointAccountInvitationConfirmationInformationState()
    )

    /**
     * Set in onCreate from the bundle. While it is null, no load starts and confirming or
     * answering the invitation does nothing.
     */
    private var invitationId: String? = null

    /**
     * Kept outside the state so onConfirm can pass it on and the finally block of
     * loadConfirmationData can republish it. If a reload fails before assignment, it keeps its
     * earlier value.
     */
    private var receiverName: String? = null

    val uiState = mutableState.asStateFlow()

    override fun onBackPressed() {
        navigationDelegate.navigateBackToOverview(null)
    }

    override fun onConfirm() {
        // The click is tracked before the check below, so it is logged even when the data has not
        // loaded.
        trackMatomoEvent(tracker, trackingScreen, "click", "buttonConfirmJointAccount")

        // Both values come from onCreate and loadConfirmationData. If the response had no
        // recipient name, confirming never proceeds.
        if (invitationId == null || receiverName == null) return

        jointAccountsNavigationDelegate.navigateToJointAccountConfirmationMarriageStatus(
            invitationId!!,
            receiverName!!
        )
    }

    override fun onEdit() {
        trackMatomoEvent(tracker, trackingScreen, "click", "moreInfo")
        // Opens the contact sheet on the help category that zendeskData gives for accounts and
        // overdrafts.
        helpCenterNavigationHelper.showContactBottomSheet(
            categoryId = zendeskData.accountAndOverdraftCategoryId
        )
    }

    override fun onContinue() {
        trackMatomoEvent(tracker, trackingScreen, "click", "buttonDeclineJointAccountConfirmation")
        // This only shows the dialog; the request itself is sent from onShowDetails.
        mutableState.update { currentState ->
            currentState.copy(
                showDeclineDialog = true,
            )
        }
    }

    override fun onCreate(bundle: Bundle) {
        // The parsed uuid may be null. In that case no load starts and the state keeps its default
        // skeleton.
        invitationId = InformationArgsParser.parseBundle(bundle).uuid

        invitationId?.let { invitationId ->
            loadConfirmationData(invitationId)
        }
    }

    override fun onCancel() {
        // Reruns the load for the stored id, which clears errorType and shows the skeleton again.
        invitationId?.let { invitationId ->
            loadConfirmationData(invitationId)
        }
    }

    private fun loadConfirmationData(invitationId: String) {
        viewModelScope.launch {
            try {
                // Reset before the request so a retry hides the previous error while loading.
                mutableState.update { currentState ->
                    currentState.copy(
                        isSkeletonLoading = true,
                        errorType = null,
                    )
                }

                // A null response gives a null name, which later makes onConfirm return early.
                receiverName = getJointAccountConfirmationDataUseCase.jointAccountCreationRepository
                    .checkJointAccountConfirmation(invitationId)?.recipientName
            } catch (error: NetworkException) {
                // NetworkException gets the full default error state, while
                // NetworkFailureException and unmatched API errors get the compact one.
                mutableState.update { currentState ->
                    currentState.copy(
                        errorType = ErrorStateDefault,
                    )
                }
            } catch (error: JointAccountErrorsException) {
                // The first API error key with a known error code decides the error screen
                val errorCode = error.errors.firstNotNullOfOrNull { apiErrorKey ->
                    ErrorCodeLookup.findByApiKey(apiErrorKey)
                }

                // For example, with errors [unknownKey, knownKey] the code for knownKey is used.
                // If no key matches, the user stays here with the compact error.
                if (errorCode != null) {
                    jointAccountsNavigationDelegate.navigateToJointAccountConfirmationError(
                        errorCode
                    )
                } else {
                    mutableState.update { currentState ->
                        currentState.copy(
                            errorType = ErrorStateCompact,
                        )
                    }
                }
            } catch (error: NetworkFailureException) {
                mutableState.update { currentState ->
                    currentState.copy(
                        errorType = ErrorStateCompact,
                    )
                }
            } finally {
                // This runs after success, after each caught error and after navigating away, so
                // the skeleton is always switched off. It copies the cached name, which after a
                // failure is whatever was stored before.
                mutableState.update { currentState ->
                    currentState.copy(
                        receiverName = receiverName,
                        isSkeletonLoading = false,
                    )
                }
            }
        }
    }

    override fun onShowDetails() {
        invitationId?.let { invitationId ->

            viewModelScope.launch {
                // Closes the dialog and covers the screen with the full-screen loader while the
                // request runs.
                mutableState.update { currentState ->
                    currentState.copy(
                        showDeclineDialog = false,
                        isFullScreenLoading = true,
                    )
                }

                try {
                    // The request is sent with ConfirmJointAccountInvitationRequest(null, false).
                    // Only a true result leads back to the overview.
                    val isSuccess = declineJointAccountConfirmationUseCase.jointAccountCreationRepository.confirmJointAccountInvitation(
                        invitationId,
                        ConfirmJointAccountInvitationRequest(
                            null,
                            false,
                        ),
                    )

                    if (isSuccess) {
                        // showImageToast is set to true here and not reset anywhere in this class.
                        mutableState.update { currentState ->
                            currentState.copy(
                                showImageToast = true,
                            )
                        }
                        navigationDelegate.navigateBackToOverview(null)
                    }
                } catch (error: JointAccountErrorsException) {
                    val errorCode = error.errors.firstNotNullOfOrNull { apiErrorKey ->
                        ErrorCodeLookup.findByApiKey(apiErrorKey)
                    }

                    // Unlike the load path, an unmatched error sets no errorType, so only the
                    // loader is removed.
                    if (errorCode != null) {
                        jointAccountsNavigationDelegate.navigateToJointAccountConfirmationError(
                            errorCode,
                        )
                    }
                } catch (error: NetworkException) {
                    mutableState.update { currentState ->
                        currentState.copy(
                            errorType = ErrorStateDefault,
                        )
                    }
                } catch (error: NetworkFailureException) {
                    mutableState.update { currentState ->
                        currentState.copy(
                            errorType = ErrorStateCompact,
                        )
                    }
                } finally {
                    // Always clears the loader, including after a false result or a navigation.
                    mutableState.update { currentState ->
                        currentState.copy(
                            isFullScreenLoading = false,
                        )
                    }
                }
            }
        }
    }

    override fun onInfoClicked() {
        // Only dismisses the decline dialog, without sending a request or tracking an event.
        mutableState.update { currentState ->
            currentState.copy(
                showDeclineDialog = false,
            )
        }
    }
}
