/*
 * Handles the joint-account error screen's two actions. Retry looks up the joint account and opens
 * its overview. Back pops navigation to the closure graph. Navigation and lookup come in through
 * the constructor, and the ViewModel keeps no state of its own.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.jointAccountError.screen.JointAccountErrorScreenListener
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFinder
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting

class JointAccountErrorViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val getJointBankAccountUseCase: JointAccountFinder
) : BasePageViewModel(app), JointAccountErrorScreenListener {

    override fun onRetryClicked() {
        launchSingleJob(viewModelScope) {
            // If findJointAccount returns null, the user stays on this screen and only an
            // INFO-level report is logged. When an account is found, its accountNumber selects the
            // overview screen.
            getJointBankAccountUseCase.findJointAccount()?.let { account ->
                navigationDelegate.navigateToBankAccountOverviewScreen(
                    account.accountNumber
                )
            } ?: logToCrashReporting(
                "[AccountClosureJointAccountErrorViewModel] was shown, but no joint account was found",
                CrashReportLevel.INFO
            )
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo(R.id.nav_graph_closure)
    }

    override fun onCreate(savedInstanceState: Bundle) {}
}
