/*
 * Drives the savings-target info screen. As soon as it is created, it starts a pocket reload
 * through NavigationUtils. On confirm, it sends the user either to target account selection or to
 * pocket creation, based on whether they have their own pockets. On back, it returns to the
 * previous entry, or to the overview when there is none.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.usecases.pocket.HasPocketWithMissingSharedUserUseCase
import de.talrato.c24.base.usecases.pocket.LoadPocketsCoroutine
import de.talrato.c24.base.usecases.pocket.RequestPocketsUseCase

class SavingsTargetInfoViewModel(
    app: Application,
    private val accountNavigationDelegate: AccountNavigator,
    private val navigationDelegate: AppNavigator,
    private val requestAllPocketsUseCase: RequestPocketsUseCase,
    private val getBankAccountStateUseCase: AccountStateResolver,
    private val hasOwnPocketsUseCase: HasPocketWithMissingSharedUserUseCase
) : BasePageViewModel(app), SavingsTargetInfoViewModelCallbacks {
    /**
     * Screen name reported for tracking on this page.
     */
    override var trackingScreen: String = "pocketSavingsTargetInformation"

    /**
     * The pocket load is started through NavigationUtils.launchInApplicationScope rather than
     * viewModelScope, once per view model instance.
     */
    init {
        NavigationUtils.launchInApplicationScope {
            NavigationUtils.launchInApplicationScope(LoadPocketsCoroutine(requestAllPocketsUseCase))
        }
    }

    override fun onConfirm() {
        launchSingleJob(viewModelScope) {
            // Users with their own pockets pick an existing account for the target. Everyone else
            // goes to pocket creation with SavingTarget as the entry point.
            // Own pockets are the ones without a shared user (as in the target account selection).
            if (hasOwnPocketsUseCase()) {
                accountNavigationDelegate.navigateToPocketSavingsTargetAccountSelection()
            } else {
                // The account state is resolved with a null argument and passed into pocket
                // creation together with the SavingTarget entry point.
                navigationDelegate.navigateToPocketCreation(
                    getBankAccountStateUseCase.resolveAccountState(
                        null
                    ),
                    PocketCreationEntryPoint.SavingTarget
                )
            }
        }
    }

    override fun onBackPressed() {
        // If the back stack has no previous entry to pop to, the fallback lambda navigates to the
        // overview instead.
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            navigationDelegate.navigateBackToOverview(null)
        }
    }
}
