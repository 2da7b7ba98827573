/*
 * One constant naming a request to dismiss the onboarding fragment.
 */
package net.melviren.android.bank.sdk.capture.util;

public enum DigitalInvoiceFragmentEvent {

    DISMISS_ONBOARDING_FRAGMENT,
}
