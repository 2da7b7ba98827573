/*
 * Drives the cash type selection screen. onCreate reads the fragment arguments, starts loading the
 * cash conditions in the application scope and wires tabs to the cash voucher status stream.
 * loadCashTypes toggles loading and showError around the repository requests. buildCashTypes hands
 * tab building to BuildCashTypesLambda, and the error view and back handling delegate to their own
 * lambda classes.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewChangeObserver
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel

class CashTypeSelectionViewModel(
    app: Application,
    val cashRepository: CashRepository,
    val accountPlanRepository: AccountPlanRepository,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    private val mutableSelection = MutableLiveData<Boolean>()
    val selection: LiveData<Boolean> = mutableSelection
    /**
     * Set by BuildCashTypesLambda when the built tab list differs from the current one.
     */
    val tabs = MediatorLiveData<CashViewPagerData?>()
    val showError = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Initial tab index taken from the arguments and carried into each CashViewPagerData.
     */
    var selectedTab = 0

    override fun onCreate(fragmentArgs: Bundle) {
        val selectionInfo = CashTypeSelectionFragmentArgs.fromBundle(fragmentArgs)
        mutableSelection.value = selectionInfo.hasBackButton
        selectedTab = selectionInfo.selectedTab

        launchInApplicationScope {
            loadCashTypes()
        }

        // Tabs are filled from the voucher status stream through AccountOverviewChangeObserver,
        // not by loadCashTypes directly.
        tabs.observeWithSource(
            cashRepository.observeCashVoucherStatus(),
            AccountOverviewChangeObserver(this, selectionInfo, 2),
        )
    }

    /**
     * Back, from the toolbar or the system: to the previous entry, else to the overview.
     */
    fun onBackPressed() = PopBackStackLambda(this)()

    /**
     * Builds the tabs (pay out, pay in) from the cash conditions into tabList and publishes them.
     */
    suspend fun buildCashTypes(
        cashEntry: CashConditionsEntity?,
        tabList: MutableList<CashTypeInformation>,
        selectionInfo: CashTypeSelectionFragmentArgs,
    ) = BuildCashTypesLambda(this, cashEntry, tabList, selectionInfo)()

    /**
     * A tap on the error view loads the cash types again.
     */
    fun onErrorViewClicked() {
        launchSingleJob(viewModelScope) { ReloadCashTypesLambda(this@CashTypeSelectionViewModel)() }
    }

    suspend fun loadCashTypes() {
        showError.postValue(false)
        loading.postValue(true)

        try {
            // refreshCashVouchers runs only when requestConditions returns false, and the error
            // view shows only if both return false. For example, false then true leaves showError
            // false.
            if (!cashRepository.requestConditions() &&
                // if the conditions request fails, fall back to refreshing the cash vouchers
                !cashRepository.refreshCashVouchers()
            ) {
                logInfo("CashTypeSelectionViewModel request failed, show error view")
                showError.postValue(true)
            }
        } finally {
            // Clears loading even when a request throws; the exception still propagates to the
            // caller.
            loading.postValue(false)
        }
    }
}
