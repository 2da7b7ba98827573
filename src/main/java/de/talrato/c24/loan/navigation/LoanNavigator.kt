/*
 * Destinations of the loan screens. Most take the loan contract id as a String. The customization
 * destinations carry PocketCustomizationData, the not-possible destination carries the
 * PaymentHolidayStatus itself, and some take nothing at all. popBackStack leaves the current
 * destination.
 */
package de.talrato.c24.loan.navigation

import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.loan.data.response.PaymentHolidayStatus

/**
 * Navigation contract of the loan screens; LoanNavigationDelegateImpl decides how each
 * destination is reached.
 */
interface LoanNavigator {
    fun navigateToLoanDetailScreen(loanContractUuid: String)

    fun navigateToLoanSettingsScreen(loanContractUuid: String)

    fun navigateToPaymentHolidayFragment(loanContractUuid: String)

    /**
     * Takes the status instead of a contract id, so the reason is all this destination receives.
     */
    fun navigateToPaymentHolidayNotPossibleFragment(reason: PaymentHolidayStatus)

    fun navigateToDebitAccountChangeConfirmation(loanContractUuid: String, debitAccountBelongsToSameContractGroup: Boolean)

    fun navigateToChangePayDayFragment(loanContractUuid: String)

    fun navigateToUpdatePayDayPendingFragment()

    fun navigateToUpdatePayDayNotAvailableFragment()

    fun navigateToStartSpecialRepaymentScreen(loanContractUuid: String)

    fun navigateToCompleteRepaymentScreen(loanContractUuid: String)

    fun navigateToFreeOfChargeRepaymentScreen(loanContractUuid: String)

    fun navigateToLoanCustomizationChange(pocketCustomizationData: PocketCustomizationData)

    fun navigateToLoanIconSelectionChangeScreen(pocketCustomizationData: PocketCustomizationData)

    fun navigateBackToLoanCustomizationChange(pocketCustomizationData: PocketCustomizationData)

    /**
     * The maximum may be null, and this contract sets no format for the string.
     */
    fun navigateToLoanAmountScreen(maximumSpecialRepayment: String?)

    fun navigateToResidualDebtInsuranceScreen(loanContractUuid: String)

    /**
     * Named contractUuid here, but it is a String id like the others.
     */
    fun navigateToRevokeResidualDebtOverviewScreen(contractUuid: String)

    fun navigateToRevokeResidualDebtSuccessScreen()

    fun popBackStack()
}
