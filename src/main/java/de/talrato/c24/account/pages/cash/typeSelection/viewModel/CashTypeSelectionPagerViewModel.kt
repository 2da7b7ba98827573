/*
 * View model for the pager screen where the user chooses how to deposit or withdraw cash. onCreate
 * reads the CashTypeInformation from the arguments and sets the tracking screen. Once an account
 * plan is also available, it wires navigationLiveData to the cash voucher status through
 * CashTypeSelectionLambda. Card and icon taps go to the NavigateToCashMap, NavigateToCashDeposit
 * and CashAmountFaqNavigation helpers. Those helpers read cashTypeInformation, the repositories
 * and the navigator from this instance, so onCreate must have run before they can act.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.account.pages.cash.typeSelection.dataManager.TextAndConfigHolder
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import kotlinx.coroutines.launch

class CashTypeSelectionPagerViewModel(
    app: Application,
    val accountPlanRepository: AccountPlanRepository,
    val navigationDelegate: AppNavigator,
    val bankAccountRepository: BankAccountRepository,
    val dataManager: TextAndConfigHolder,
    val cashRepository: CashRepository,
    val calendarProvider: DateProvider,
    val zendeskData: ZendeskData,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {

    /**
     * A mediator, so that onCreate can add the voucher status stream as its source; it gets no
     * source when the arguments or the plan are missing.
     */
    internal val navigationLiveData = MediatorLiveData<NavigationActions?>()
    val resultLiveData = MutableLiveData<String?>()

    /**
     * Set in onCreate, and null when the arguments lack a CashTypeInformation; in that case every
     * click helper returns without navigating.
     */
    var cashTypeInformation: CashTypeInformation? = null

    /**
     * Card 1 is the cash map (Barzahlen), card 2 the Reisebank deposit; other indices do nothing.
     */
    fun onCardClick(index: Int) {
        // The helpers are suspend functions, so they run in a coroutine started through
        // launchSingleJob on viewModelScope.
        launchSingleJob(viewModelScope) {
            when (index) {
                1 -> NavigateToCashMap(this@CashTypeSelectionPagerViewModel)()
                2 -> NavigateToCashDeposit(this@CashTypeSelectionPagerViewModel)()
            }
        }
    }

    /** Opens the help article about cash amounts for this page's cash type. */
    fun onIconClick() {
        CashAmountFaqNavigation(this).navigate()
    }

    /** Opens the cash map, as a tap on card 1 does. */
    fun navigateToCashMap() = onCardClick(1)

    /** Opens the cash deposit, as a tap on card 2 does. */
    fun navigateToCashDeposit() = onCardClick(2)

    /** Opens the help article about cash amounts, as the info icon does. */
    fun navigateToCashAmountFaq() = onIconClick()

    override fun onCreate(parameters: Bundle) {
        // A missing key and a parcelable of another type both give null, because of the safe cast.
        cashTypeInformation = parameters.getParcelable<Parcelable>("cash_information") as? CashTypeInformation

        val screen = when (cashTypeInformation?.type) {
            CashType.PayIn -> "depositCash"
            CashType.PayOut -> "withdrawCash"
            null -> "undefined"
        }
        setTrackingScreen(screen)
        viewModelScope.launch {
            val personalAccount = cashTypeInformation
            // CashTypeSelectionLambda needs the plan returned by clearPlans; together with the
            // cash information, the plan decides whether the wiring below happens.
            val accountPlan = accountPlanRepository.clearPlans()

            if (personalAccount == null || accountPlan == null) {
                AccountScreenUtils.logToCrashReporting(
                    this@CashTypeSelectionPagerViewModel,
                    "CashTypeSelectionPagerViewModel args or account plan null",
                    CrashReportLevel.INFO
                )
            } else {
                // Adds the voucher status stream as the source of navigationLiveData and handles
                // it with a CashTypeSelectionLambda built from the information, this view model
                // and the plan.
                navigationLiveData.observeWithSource(
                    cashRepository.observeCashVoucherStatus(),
                    CashTypeSelectionLambda(personalAccount, this@CashTypeSelectionPagerViewModel, accountPlan)
                )
            }
        }
    }
}
