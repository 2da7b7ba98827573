/*
 * Two constants naming invoice events: showing onboarding and scrolling.
 */
package net.melviren.android.bank.sdk.capture.util;

public enum DigitalInvoiceEvent {

    SHOW_DIGITAL_INVOICE_ONBOARDING,
    SCROLL_DIGITAL_INVOICE
}
