/*
 * View model for the cash deposit info screen. onCreate unpacks the navigation arguments from the
 * bundle and fills three LiveData fields for the view to observe, choosing the fees text by
 * account plan.
 */
package de.talrato.c24.payment.profile.cashdeposit.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.payment.profile.cashdeposit.CashDepositFragmentArgs

class CashDepositViewModel(
    app: Application,
    val zendeskData: ZendeskData,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {

    override var trackingScreen: String = "depositCashReisebankInfo"
    /**
     * These fields hold no value until onCreate runs, so observers see nothing before then.
     */
    val amountData = MutableLiveData<String>()
    val limitData = MutableLiveData<String>()
    val feesText = MutableLiveData<String>()

    override fun onCreate(bundle: Bundle) {
        val args = CashDepositFragmentArgs.fromBundle(bundle)
        val cashDepositData = args.cashDepositData
        amountData.value = cashDepositData.accountHolder
        limitData.value = cashDepositData.iban

        // C24Max and C24Plus get a fees string formatted with the plan's displayName; every other
        // plan gets the generic fees string with no arguments.
        feesText.value = when (cashDepositData.accountPlan) {
            AccountPlanEnum.C24Max, AccountPlanEnum.C24Plus -> app.getString(R.string.cash_deposit_fees_plus_max_account, cashDepositData.accountPlan.displayName)
            else -> app.getString(R.string.cash_deposit_fees)
        }
    }
}
