/*
 * Drives the loading screen while a joint account is created. Two paths run in parallel: a
 * collected flow of account ids, and an awaiter that returns an id or null. The first result
 * navigates, either to success with the id or, on null, to the timeout screen. The shared
 * navigated flag, also set by onRetryClicked, makes later results do nothing. Back presses only
 * raise the dialog through uiState, and onCancelClicked and onRetryClicked hide it again.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.useCases.InternalBankingAccountsHolder
import de.talrato.c24.jointAccounts.useCases.JointAccountAwaiter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class JointAccountCreationLoadingViewModel(
    app: Application,
    getJointAccountSuccessCallbackUseCase: InternalBankingAccountsHolder,
    refreshNotificationsForJointAccountCreationUseCase: JointAccountAwaiter,
    jointAccountsNavigationDelegate: JointAccountNavigator,
    notificationHelper: NotificationHelper,
    navigationDelegate: AppNavigator,
) : BasePageViewModel(app), CreationLoadingListener {
    // Set once this screen has navigated away, so later results do not navigate again
    public var navigated: Boolean = false
    private val jointAccountsNavigationDelegate: JointAccountNavigator = jointAccountsNavigationDelegate
    /**
     * Public so ScheduleNotificationContinuation can load the icon through it.
     */
    public val notificationHelper: NotificationHelper = notificationHelper
    private val navigationDelegate: AppNavigator = navigationDelegate
    /**
     * Key passed to notificationHelper for both the badge here and the icon in
     * ScheduleNotificationContinuation.
     */
    public val successRoute: String = "/joint-account/creation/success"
    private val mutableUiState: MutableStateFlow<JointAccountCreationLoadingUiState> =
        MutableStateFlow(JointAccountCreationLoadingUiState())
    public val uiState: StateFlow<JointAccountCreationLoadingUiState> = mutableUiState.asStateFlow()

    init {
        // launchIn ties collection to viewModelScope, so it stops when the view model is cleared;
        // each emitted id starts its own coroutine.
        getJointAccountSuccessCallbackUseCase()
            .onEach { accountId ->
                viewModelScope.launch {
                    if (!navigated) {
                        this@JointAccountCreationLoadingViewModel.navigationDelegate.navigateToJoinAccountCreationSuccess(accountId)
                        navigated = true
                    }
                }
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // Suspends until the awaiter finishes; null is treated as a timeout.
            val accountId: String? = refreshNotificationsForJointAccountCreationUseCase.awaitJointAccount()
            if (!navigated) {
                if (accountId != null) {
                    this@JointAccountCreationLoadingViewModel.navigationDelegate.navigateToJoinAccountCreationSuccess(accountId)
                } else {
                    this@JointAccountCreationLoadingViewModel.jointAccountsNavigationDelegate.navigateToJointAccountCreationTimeout()
                }
                navigated = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
    }

    public override fun onBackPressed() {
        this.mutableUiState.update { it.copy(showBackPressDialog = true) }
    }

    public override fun onCancelClicked() {
        this.mutableUiState.update { it.copy(showBackPressDialog = false) }
    }

    public override fun onRetryClicked() {
        this.mutableUiState.update { it.copy(showBackPressDialog = false) }
        this.navigationDelegate.navigateBackToOverview(null)
        // Set after leaving, so any result still pending from either path no longer navigates.
        this.navigated = true
    }

    public override fun onResumed() {
        super.onResumed()
        // Launched so that resuming does not wait for the badge to load.
        viewModelScope.launch {
            notificationHelper.loadBadge(successRoute)
        }
    }
}
