/*
 * Declares the navigation calls loan screens make to reach other screens or to go back. Each
 * method names one target; most pass a String, some pass a PaymentHolidayStatus or
 * PocketCustomizationData, and a few take nothing. How navigation happens is left to the
 * implementation.
 */
package de.talrato.c24.loan.navigation;

import de.talrato.c24.base.pockets.data.PocketCustomizationData;
import de.talrato.c24.loan.data.response.PaymentHolidayStatus;

import kotlin.Metadata;

@Metadata
public interface LoanNavigator {
    void navigateToLoanDetailScreen(String str);

    void navigateToLoanSettingsScreen(String str);

    void navigateToPaymentHolidayFragment(String str);

    /**
     * Receives the whole PaymentHolidayStatus object rather than a String.
     */
    void navigateToPaymentHolidayNotPossibleFragment(PaymentHolidayStatus paymentHolidayStatus);

    /**
     * Passes a boolean flag along with the String.
     */
    void navigateToDebitAccountChangeConfirmation(String str, boolean z);

    void navigateToChangePayDayFragment(String str);

    void navigateToUpdatePayDayPendingFragment();

    void navigateToUpdatePayDayNotAvailableFragment();

    void navigateToStartSpecialRepaymentScreen(String str);

    void navigateToCompleteRepaymentScreen(String str);

    void navigateToFreeOfChargeRepaymentScreen(String str);

    void navigateToLoanCustomizationChange(PocketCustomizationData pocketCustomizationData);

    void navigateToLoanIconSelectionChangeScreen(PocketCustomizationData pocketCustomizationData);

    void navigateBackToLoanCustomizationChange(PocketCustomizationData pocketCustomizationData);

    void navigateToLoanAmountScreen(String str);

    void navigateToResidualDebtInsuranceScreen(String str);

    void navigateToRevokeResidualDebtOverviewScreen(String str);

    void navigateToRevokeResidualDebtSuccessScreen();

    /**
     * Takes no destination and only leaves the current one.
     */
    void popBackStack();
}
