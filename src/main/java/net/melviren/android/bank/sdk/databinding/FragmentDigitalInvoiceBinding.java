/*
 * Inflates the invoice screen's main layout. It exposes the line-item list, the pay button, the
 * bottom wrapper, the gross price split into integral and fractional texts, and two
 * InjectedViewContainer slots for top and bottom navigation. inflate checks nine child IDs in
 * order and throws a NullPointerException naming the first missing one. The bottom divider is the
 * single lookup allowed to come back null, and it is passed on as such. An instance therefore
 * exists only for a layout holding every required view.
 */
package net.melviren.android.bank.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.c24.bankapp.R;

import net.melviren.android.capture.view.InjectedViewContainer;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class for accessing digital invoice content. Contains injected view containers.
 */
public final class FragmentDigitalInvoiceBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout bottomWrapper;

    public final MaterialButton payButton;

    /**
     * Filled from gbs_top_bar_navigation; bottomBarNavigation comes from
     * gbs_bottom_bar_navigation.
     */
    public final InjectedViewContainer topBarNavigation;

    public final InjectedViewContainer bottomBarNavigation;

    /**
     * From gross_price_total_fractional_part; the integral field below uses
     * gross_price_total_integral_part, so the total is shown as two texts.
     */
    public final TextView grossPriceFractionalPart;

    public final TextView grossPriceIntegralPart;

    public final RecyclerView lineItems;

    /**
     * gbsBottomDivider is the sole Nullable parameter; every other argument comes from a lookup
     * that must succeed.
     */
    private FragmentDigitalInvoiceBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final TextView articleText,
        @NonNull final InjectedViewContainer bottomBarNavigation,
        @Nullable final MaterialDivider gbsBottomDivider,
        @NonNull final ConstraintLayout gbsBottomWrapper,
        @NonNull final MaterialButton gbsPay,
        @NonNull final InjectedViewContainer topBarNavigation,
        @NonNull final TextView grossPriceFractionalPart,
        @NonNull final TextView grossPriceIntegralPart,
        @NonNull final RecyclerView lineItems,
        @NonNull final TextView totalLabel) {
        this.root = root;
        this.bottomBarNavigation = bottomBarNavigation;
        this.bottomWrapper = gbsBottomWrapper;
        this.payButton = gbsPay;
        this.topBarNavigation = topBarNavigation;
        this.grossPriceFractionalPart = grossPriceFractionalPart;
        this.grossPriceIntegralPart = grossPriceIntegralPart;
        this.lineItems = lineItems;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Unlike the help binding, this takes a parent for layout parameters.
     */
    public static FragmentDigitalInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false; the caller adds the root to a parent.
        View rootView = inflater.inflate(R.layout.gbs_fragment_digital_invoice, parent, false);
        // The optional divider lookup never writes id, so id always names a required view when the
        // throw runs.
        int id;
        missingId:
        {
            id = R.id.gbs_article_txt;
            TextView articleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (articleText == null) {
                break missingId;
            }

            id = R.id.gbs_bottom_bar_navigation;
            InjectedViewContainer bottomBarNavigation = (InjectedViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarNavigation == null) {
                break missingId;
            }

            // The divider is optional in this layout
            MaterialDivider gbsBottomDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.gbs_bottom_divider);

            // Required checks resume here; a missing divider above has not stopped inflation.
            id = R.id.gbs_bottom_wrapper;
            ConstraintLayout gbsBottomWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gbsBottomWrapper == null) {
                break missingId;
            }

            // Same ID name as the pay button in the bottom navigation bar layout; the search
            // covers only views under this root, so the two do not clash.
            id = R.id.gbs_pay;
            MaterialButton gbsPay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (gbsPay == null) {
                break missingId;
            }

            id = R.id.gbs_top_bar_navigation;
            InjectedViewContainer topBarNavigation = (InjectedViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (topBarNavigation == null) {
                break missingId;
            }

            id = R.id.gross_price_total_fractional_part;
            TextView grossPriceFractionalPart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (grossPriceFractionalPart == null) {
                break missingId;
            }

            id = R.id.gross_price_total_integral_part;
            TextView grossPriceIntegralPart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (grossPriceIntegralPart == null) {
                break missingId;
            }

            id = R.id.line_items;
            RecyclerView lineItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (lineItems == null) {
                break missingId;
            }

            id = R.id.total_label;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            // Argument order must match the constructor. The two InjectedViewContainer arguments
            // and several TextView arguments share types, so a swap still compiles.
            return new FragmentDigitalInvoiceBinding((ConstraintLayout) rootView, articleText,
                bottomBarNavigation, gbsBottomDivider, gbsBottomWrapper, gbsPay, topBarNavigation,
                grossPriceFractionalPart, grossPriceIntegralPart, lineItems, totalLabel);
        }
        // Only reached by break; the message uses the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
