/*
 * Declares the Presenter contract of the line-item details screen, bound to
 * DigitalInvoiceDetailsView; name, quantity and price inputs arrive as unparsed strings and the
 * currency as a list position.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.details;

import kotlin.Metadata;

import net.melviren.android.bank.sdk.capture.digitalinvoice.SelectableLineItem;
import net.melviren.android.capture.BasePresenter;

@Metadata
public interface DigitalInvoiceDetailsContract {

    @Metadata
    public interface Presenter extends BasePresenter<DigitalInvoiceDetailsView> {

        void selectLineItem(final SelectableLineItem selectableLineItem);

        void changeArticleName(final String name);

        void updateLineItem(final String quantity, final String unitPrice);

        /**
         * Unit price arrives split into integral and fractional text.
         */
        void updateUnitPrice(final String integralPart, final String fractionalPart);

        void selectCurrency(final int position);

    }
}
