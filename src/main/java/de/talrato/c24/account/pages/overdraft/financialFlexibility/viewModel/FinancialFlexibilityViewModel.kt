/*
 * Backs the overdraft financial-flexibility page: a single state flow holds the page's UI state,
 * and the page's actions turn taps into navigation. The state starts with true and is replaced in
 * onCreate by the fragment argument hasBackButton. Closing pops the app back stack and passes a
 * NavigateBackToMoreAction as the alternative. Hint taps run inside launchSingleJob and navigate
 * through the account navigator.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.overdraft.financialFlexibility.OverdraftFinancialFlexibilityFragmentArgs
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FinancialFlexibilityViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
) : BasePageViewModel(app), FinancialFlexibilityActions {

    override var trackingScreen: String = "overdraftFinancialFlexibility"

    /**
     * Starts as true, so any collector sees true until onCreate has read the arguments.
     */
    private val uiState = MutableStateFlow(FinancialFlexibilityUiState(true))
    val state = CoroutineUtils.asStateFlow(uiState)

    override fun onCloseClicked() {
        navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackToMoreAction(this))
    }

    override fun onCreate(bundle: Bundle) {
        val args = OverdraftFinancialFlexibilityFragmentArgs.fromBundle(bundle)

        // The lambda ignores the previous state and replaces it with a fresh one built only from
        // the argument.
        uiState.update { FinancialFlexibilityUiState(args.hasBackButton) }
    }

    override fun onHintTypeSelected(hintType: OverdraftHintType) {
        // Any hint type other than salary or credit reaches the empty else branch, so that tap
        // does nothing.
        launchSingleJob {
            // The salary tile opens the salary account's advert, the credit tile the credit hint
            when (hintType) {
                OverdraftHintType.SALARY_HINT -> accountNavigationDelegate.navigateToOverdraftSalaryAccountAdvertise()
                OverdraftHintType.CREDIT_HINT -> accountNavigationDelegate.navigateToOverdraftCreditHint()
                else -> {}
            }
        }
    }
}
