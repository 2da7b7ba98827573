package de.talrato.c24.loan.pages.paymentHoliday.viewModel;

import kotlin.B;

@B
public interface PaymentHolidayEventListener {
    /**
     * Its single method lets an implementation be given as a lambda.
     */
    void onDismiss();
}
