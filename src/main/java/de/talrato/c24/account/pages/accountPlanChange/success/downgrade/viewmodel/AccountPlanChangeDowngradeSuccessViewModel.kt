/*
 * Shows the success message after a plan downgrade and hands the close action to
 * loadDowngradeSuccess in DowngradeLoadCoroutine. onCreate reads the new plan name and the change
 * date from the navigation bundle, turns the date from year-month-day into day.month.year, and
 * posts the formatted string to messageLiveData. onCloseClicked starts the close flow, which sets
 * and clears loadingLiveData and uses the three repositories this class exposes as public fields.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.downgrade.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.pages.accountPlanChange.success.downgrade.AccountPlanChangeDowngradeSuccessFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class AccountPlanChangeDowngradeSuccessViewModel(
    app: Application,
    val accountPlanChangeRepository: AccountPlanChangeRepository,
    val promoCodeRepository: PromoCodeRepository,
    val goldClubRepository: GoldClubRepository
) : BasePageViewModel(app) {

    /**
     * Holds the formatted success text; it is set once in onCreate.
     */
    val messageLiveData = MutableLiveData<String>()
    /**
     * Set true while the close flow runs and false after it pops back to the overview.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Close (button or back): refreshes the plan data and returns to the account overview
     * ([loadDowngradeSuccess]).
     */
    fun onCloseClicked(navigator: AppNavigator) {
        // Passes this view model so the top-level routine can reach its repositories and
        // loadingLiveData.
        launchSingleJob(viewModelScope) { loadDowngradeSuccess(this@AccountPlanChangeDowngradeSuccessViewModel, navigator) }
    }

    override fun onCreate(bundle: Bundle) {
        val args = AccountPlanChangeDowngradeSuccessFragmentArgs.fromBundle(bundle!!)
        // The pattern must match the string format of the dateOfChange argument.
        val date =
            parseDateWithPattern(args.dateOfChange, "yyyy-MM-dd")
        val formattedDate = date?.let { formatGermanDate("dd.MM.yyyy", it) }.toString()
        // The string resource receives the new plan name first and the formatted date second.
        messageLiveData.value = app.getString(
            R.string.account_plan_change_downgrade_success_message,
            args.newAccountPlan,
            formattedDate
        )
    }
}
