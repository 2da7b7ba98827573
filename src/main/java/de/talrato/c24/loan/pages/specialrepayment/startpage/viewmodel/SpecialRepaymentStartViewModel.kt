/*
 * Drives the special-repayment start page. onCreate reads the loan contract UUID from the fragment
 * arguments, and each repayment click handler uses that UUID. Each of the two repayment clicks,
 * inside launchSingleJob on viewModelScope, first logs a Matomo click event for
 * specialRepaymentRedemptionPage and then asks the LoanNavigator to open the matching repayment
 * screen. Back clicks pop the back stack directly, with no tracking.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.specialrepayment.startpage.StartSpecialRepaymentFragmentArgs

class SpecialRepaymentStartViewModel(
    app: Application,
    private val loanNavigationDelegate: LoanNavigator
) : BasePageViewModel(app), StartPageViewModelCallbacks {

    /**
     * This is set only in onCreate, so a click handler that runs before onCreate throws
     * UninitializedPropertyAccessException when it reads this value.
     */
    private lateinit var contractUuid: String

    override var trackingScreen: String = "specialRepaymentRedemptionPage"

    override fun onCreate(bundle: Bundle) {
        contractUuid = StartSpecialRepaymentFragmentArgs.fromBundle(bundle).loanContractUuid
    }

    override fun onSpecialRepaymentClicked() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                "specialRepaymentRedemptionPage",
                action = "click",
                name = "startButtonSpecialRepayment"
            )
            loanNavigationDelegate.navigateToFreeOfChargeRepaymentScreen(contractUuid)
        }
    }

    override fun onCompleteRepaymentClicked() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                "specialRepaymentRedemptionPage",
                action = "click",
                name = "startButtonRedemption"
            )

            loanNavigationDelegate.navigateToCompleteRepaymentScreen(contractUuid)
        }
    }

    override fun onBackClicked() {
        loanNavigationDelegate.popBackStack()
    }
}
