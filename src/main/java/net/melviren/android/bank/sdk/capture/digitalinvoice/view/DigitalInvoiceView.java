/*
 * Extends CaptureBaseView with calls to show a line item or its editor, enable or disable paying,
 * and show the total.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.view;

import kotlin.Metadata;

import net.melviren.android.bank.sdk.capture.digitalinvoice.DigitalInvoiceLineItem;
import net.melviren.android.capture.view.CaptureBaseView;

@Metadata
public interface DigitalInvoiceView extends CaptureBaseView {

    void showLineItem(final DigitalInvoiceLineItem lineItem);

    void setPayEnabled(final boolean enabled);

    void showLineItemEditor(final DigitalInvoiceLineItem lineItem);

    /**
     * The total arrives as text, not as a number.
     */
    void showTotal(final String total);

}
