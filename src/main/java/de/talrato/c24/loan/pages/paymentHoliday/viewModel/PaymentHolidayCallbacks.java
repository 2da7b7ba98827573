/*
 * Callback contract for retry, back, confirm, a loaded UpcomingPayment and showing a message;
 * implementers supply every behaviour.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel;

import de.talrato.c24.loan.data.response.UpcomingPayment;

import kotlin.Metadata;

@Metadata
public interface PaymentHolidayCallbacks {
    void onRetry();

    void onBackPressed();

    void onConfirm();

    void onDataLoaded(UpcomingPayment upcomingPayment);

    void showMessage(String message);
}
