/*
 * Inflates the invoice screen's bottom navigation bar and exposes its root, pay button, help
 * button and gross total text as final fields. Instances come only from inflate, because the
 * constructor is private. inflate looks up six child views in a fixed order and throws a
 * NullPointerException naming the first absent one. A caller therefore gets either a binding whose
 * views are all present or no binding at all.
 */
package net.melviren.android.bank.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class for accessing digital invoice navigation bar bottom content.
 */
public final class DigitalInvoiceNavigationBarBottomBinding implements ViewBinding {
    /**
     * Same object as the layout argument inflate passes; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final MaterialButton payButton;

    public final ImageButton helpButton;

    public final TextView grossPriceTotal;

    /**
     * Reached only from inflate after every lookup passed, which is what makes the NonNull
     * markings hold.
     */
    private DigitalInvoiceNavigationBarBottomBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final MaterialDivider gbsBottomDivider,
        @NonNull final ConstraintLayout gbsLayoutDigitalInvoiceNavigationBarBottom,
        @NonNull final ImageButton gbsHelpBtn,
        @NonNull final MaterialButton gbsPay,
        @NonNull final Space gbsPlaceholder,
        @NonNull final TextView grossPriceTotal,
        @NonNull final TextView totalLabel) {
        this.root = root;
        this.payButton = gbsPay;
        this.helpButton = gbsHelpBtn;
        this.grossPriceTotal = grossPriceTotal;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DigitalInvoiceNavigationBarBottomBinding inflate(final LayoutInflater inflater,
                                                                   final ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root to a hierarchy itself.
        View rootView = inflater.inflate(R.layout.gbs_digital_invoice_navigation_bar_bottom, parent, false);
        // Holds the ID being looked up, so after a break it names the missing view.
        int id;
        missingId:
        {
            id = R.id.gbs_bottom_divider;
            MaterialDivider gbsBottomDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (gbsBottomDivider == null) {
                break missingId;
            }

            // The root itself is the container. The cast throws ClassCastException if the layout's
            // root is another class, and it runs only after the divider was found.
            ConstraintLayout gbsLayoutDigitalInvoiceNavigationBarBottom = (ConstraintLayout) rootView;

            id = R.id.gbs_help_btn;
            ImageButton gbsHelpBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (gbsHelpBtn == null) {
                break missingId;
            }

            id = R.id.gbs_pay;
            MaterialButton gbsPay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (gbsPay == null) {
                break missingId;
            }

            id = R.id.gbs_placeholder;
            Space gbsPlaceholder = (Space) ViewBindings.findChildViewById(rootView, id);
            if (gbsPlaceholder == null) {
                break missingId;
            }

            id = R.id.gross_price_total;
            TextView grossPriceTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (grossPriceTotal == null) {
                break missingId;
            }

            id = R.id.total_label;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            // The root goes in twice, so root and the layout argument are one object.
            return new DigitalInvoiceNavigationBarBottomBinding(gbsLayoutDigitalInvoiceNavigationBarBottom,
                gbsBottomDivider, gbsLayoutDigitalInvoiceNavigationBarBottom, gbsHelpBtn, gbsPay,
                gbsPlaceholder, grossPriceTotal, totalLabel);
        }
        // Reached only through a break; getResourceName turns the int ID into package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
