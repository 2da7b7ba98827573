/*
 * Holds the state and collaborators of the overdraft rejection screen. The job and action classes
 * reach into its public properties to track events, navigate and open links. onCreate reads the
 * fragment arguments once and fills the LiveData fields. It chooses the upgrade texts or the plain
 * rejection texts, and the tracking screen name, from upgradeDeclined.
 */
package de.talrato.c24.account.pages.overdraft.rejection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.overdraft.rejection.OverdraftRejectionFragmentArgs
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.FileShareHelper

class OverdraftRejectionViewModel(
    app: Application,
    val zendeskData: ZendeskData,
    val navigationDelegate: AppNavigator,
    val bankAccountRepository: BankAccountRepository,
    val intentUtil: FileShareHelper,
    val comparisonRepository: ComparisonLinkRepository,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {

    /**
     * Receives the showBackButton argument as it stands.
     */
    val description = MutableLiveData<Boolean>()
    /**
     * OpenDeepLinkJob sets this to true during the deep-link fetch and back to false afterwards.
     */
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    /**
     * Stays false until onCreate copies upgradeFailed into it, so any job run before onCreate
     * takes the plain-rejection branch.
     */
    var upgradeDeclined = false

    override fun onCreate(args: Bundle) {
        // fromBundle is given the whole args Bundle. The texts below are read from the
        // application's resources through getApp.
        val overdraftRejectionFragmentArgs = OverdraftRejectionFragmentArgs.fromBundle(args)

        upgradeDeclined = overdraftRejectionFragmentArgs.upgradeFailed

        setTrackingScreen(
            if (upgradeDeclined) {
                "overdraftUpgradeDeclined"
            } else {
                "overdraftDeclined"
            }
        )
        description.value = overdraftRejectionFragmentArgs.showBackButton
        message.value = if (upgradeDeclined) {
            getApp().getString(R.string.overdraft_schufa_upgrade_rejection_message)
        } else {
            getApp().getString(R.string.overdraft_schufa_rejection_message)
        }
        title.value = if (upgradeDeclined) {
            getApp().getString(R.string.overdraft_schufa_upgrade_rejection_title)
        } else {
            getApp().getString(R.string.overdraft_schufa_rejection_title)
        }
    }
}
