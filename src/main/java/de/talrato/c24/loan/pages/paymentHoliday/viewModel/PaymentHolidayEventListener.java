/*
 * Single-method listener an implementer uses to react to a dismissal.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel;

import kotlin.Metadata;

@Metadata
public interface PaymentHolidayEventListener {
    void onDismiss();
}
