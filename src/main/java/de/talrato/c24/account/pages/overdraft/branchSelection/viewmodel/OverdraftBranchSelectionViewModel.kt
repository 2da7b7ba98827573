/*
 * Holds the state of the overdraft branch-selection screen. onCreate fills overdraftAmount and
 * settingsId from the navigation bundle. The activateOverdraft extension later reads them and
 * writes accountNumber. The repositories and navigators are public so that extension and
 * NavigateBackToOverviewAction can reach them.
 */
package de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.branchselection.base.viewmodel.BranchSelectionViewModel
import de.talrato.c24.account.pages.overdraft.branchSelection.OverdraftBranchSelectionFragmentArgs
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.account.AccountRepository as OverdraftRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.Job

@Suppress("LongParameterList")
class OverdraftBranchSelectionViewModel(
    val overdraftRepository: OverdraftRepository,
    val userRepository: AccountRepository,
    val bankAccountRepository: BankAccountRepository,
    val accountNavigationDelegate: AccountNavigator,
    val navigationDelegate: AppNavigator,
    app: Application
) : BranchSelectionViewModel(app) {
    /**
     * These are lateinit: reading them before onCreate, or reading accountNumber before
     * activateOverdraft sets it, throws UninitializedPropertyAccessException.
     */
    lateinit var overdraftAmount: String
    lateinit var settingsId: String
    lateinit var accountNumber: String
    var job: Job? = null

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args = OverdraftBranchSelectionFragmentArgs.fromBundle(bundle)
        overdraftAmount = args.requestableMax
        settingsId = args.settingsId
        // super.onCreate runs first, so these resource strings replace any values it left in
        // selectedBranch and errorMessage.
        selectedBranch.value = app.getString(R.string.activate_overdraft_now)
        errorMessage.value = app.getString(R.string.overdraft_header_title)
    }
}
