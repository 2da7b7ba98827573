/*
 * Extends CaptureBaseView with a single setter that receives the CaptureUiElement to use as
 * navigation bar.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.view;

import kotlin.Metadata;

import net.melviren.android.capture.internal.ui.CaptureUiElement;
import net.melviren.android.capture.view.CaptureBaseView;

@Metadata
public interface DigitalInvoiceNavigationView extends CaptureBaseView {

    void setNavigationBar(final CaptureUiElement navigationBar);

}
