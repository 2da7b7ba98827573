/*
 * Drives the closure consequences page: a click on Next starts the closure, then either moves on
 * to the confirmation page or shows an error dialog. Its ui state flow feeds ConsequencesContent.
 * onNextButtonClicked keeps isButtonLoading on for the length of the request and clears it in
 * finally, and handleCloseResponse places the error dialog into that same state.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.base.data.closure.PostCloseJointAccountResponse
import de.talrato.c24.jointAccounts.base.exception.PostCloseJointAccountResponseException
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.pages.closure.error.createErrorDialog
import de.talrato.c24.jointAccounts.useCases.JointAccountClosureDependencies
import de.talrato.c24.signup.composables.promocodeBottomSheet.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ClosureConsequencesViewModel(
    app: Application,
    private val startJointAccountClosureUseCase: JointAccountClosureDependencies,
    private val jointAccountsNavigationDelegate: JointAccountNavigator,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources
) : ClosureConsequencesListener, BasePageViewModel(app) {

    /**
     * Only this class writes _uiState; screens read it through the uiState flow.
     */
    private val _uiState = MutableStateFlow(JointAccountClosureConsequencesUiState())
    val uiState = _uiState.toStateFlow()

    override var trackingScreen: String = "jointAccountClosureConsequences"

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onNextButtonClicked() {
        // Tracking and the loading flag come before the request, so the button already shows
        // loading while startClosure runs.
        launchSingleJob {
            tracker.trackMatomoEvent(trackingScreen, "click", "buttonNext")
            _uiState.update { it.copy(isButtonLoading = true) }

            try {
                val response = startJointAccountClosureUseCase.jointAccountClosureRepository.startClosure()
                // A null response leaves the user on this page with no navigation and no dialog.
                response?.let {
                    jointAccountsNavigationDelegate.navigateToAccountClosureConfirmation(response.accountClosureUuid)
                }
            } catch (responseException: PostCloseJointAccountResponseException) {
                // Only PostCloseJointAccountResponseException is caught here; any other exception
                // still runs the finally block and then leaves this method.
                handleCloseResponse(responseException.response)
            } finally {
                // This runs after success and after failure alike, so the button leaves its
                // loading state either way.
                _uiState.update { it.copy(isButtonLoading = false) }
            }
        }
    }

    private fun handleCloseResponse(response: PostCloseJointAccountResponse) {
        // Only the first error code is used; a null or empty errors list changes nothing.
        val error = response.errors?.firstOrNull()
        error?.let { errorCode ->
            val dialogData = createErrorDialog(textProvider, errorCode) {
                // The dialog's callback pops the back stack to the closure navigation graph.
                navigationDelegate.popBackStackTo(R.id.nav_graph_joint_account_closure)
            }
            // A locked account also opens the contact dialog, and after that the error dialog is
            // still stored in the state.
            if (errorCode == "ACCOUNT_IS_LOCKED") {
                navigationDelegate.navigateToContactDialog(
                    ContactDialogData(ContactDialogEntryPoint.AccountClosure, null, true)
                )
            }
            _uiState.update { it.copy(dialogData = dialogData) }
        }
    }
}
