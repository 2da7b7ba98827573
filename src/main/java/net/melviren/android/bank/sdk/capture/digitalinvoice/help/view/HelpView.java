/*
 * Extends CaptureBaseView with one call, showHelpItems, which receives a CaptureUiElement for the
 * navigation bar.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.help.view;

import kotlin.Metadata;

import net.melviren.android.capture.internal.ui.CaptureUiElement;
import net.melviren.android.capture.view.CaptureBaseView;

@Metadata
public interface HelpView extends CaptureBaseView {

    void showHelpItems(final CaptureUiElement navigationBar);

}
