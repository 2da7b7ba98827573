/*
 * Gives typed access to the views of the delegate_settings_interest_header layout, so callers can
 * reach them without looking them up again. The two-argument inflate creates the layout without
 * attaching it, casts the root to a MaterialCardView and then looks up each required child in a
 * fixed order. It builds the binding only when every lookup succeeds, and otherwise throws an
 * exception naming the first missing id. The three-argument inflate wraps it and can add the root
 * to the parent afterwards. The inflated root serves both as the getRoot() result and as the
 * cardView field.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class InterestSettingsHeaderBinding implements ViewBinding {
    /**
     * Holds the same MaterialCardView instance as rootCard, because inflate passes the inflated
     * root for both parameters.
     */
    public final MaterialCardView cardView;

    public final BlurrableTextView exemptionOrder;

    public final TextView exemptionOrderTitle;

    public final BlurrableTextView interestAccrued;

    public final TextView interestAccruedTitle;

    public final TextView interestRate;

    public final TextView maxInvestmentAmount;

    /**
     * Returned by getRoot(); this is the top view of the inflated layout, not a child found by id.
     */
    public final MaterialCardView rootCard;

    /**
     * Private, so instances come only from inflate, which has already checked every child argument
     * for null.
     */
    private InterestSettingsHeaderBinding(@NonNull MaterialCardView rootCard,
                                          @NonNull MaterialCardView cardView, @NonNull BlurrableTextView exemptionOrder, @NonNull TextView exemptionOrderTitle, @NonNull BlurrableTextView interestAccrued, @NonNull TextView interestAccruedTitle, @NonNull TextView interestRate, @NonNull TextView interestRateTitle, @NonNull TextView maxInvestmentAmount, @NonNull TextView maxInvestmentAmountTitle) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.exemptionOrder = exemptionOrder;
        this.exemptionOrderTitle = exemptionOrderTitle;
        this.interestAccrued = interestAccrued;
        this.interestAccruedTitle = interestAccruedTitle;
        this.interestRate = interestRate;
        this.maxInvestmentAmount = maxInvestmentAmount;
    }

    public static InterestSettingsHeaderBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent) {
        // Passing false lets parent supply layout parameters for the root without adding the root
        // to it; attaching is left to the three-argument overload or the caller.
        View rootView = layoutInflater.inflate(R.layout.delegate_settings_interest_header, parent, false);
        // Updated just before each lookup, so when a check fails it still holds the id of the view
        // that was not found.
        int resourceId;
        // The root is cast before any child lookup, so a root of another type throws
        // ClassCastException even if children are missing.
        MaterialCardView cardView = (MaterialCardView) rootView;
        resourceId = R.id.exemptionOrder;
        // findChildViewById returns null when no child of the root carries the id; each null skips
        // the remaining nested checks and falls through to the throw.
        BlurrableTextView exemptionOrder = ViewBindings.findChildViewById(rootView, R.id.exemptionOrder);
        if (exemptionOrder != null) {
            resourceId = R.id.exemptionOrderTitle;
            TextView exemptionOrderTitle = ViewBindings.findChildViewById(rootView, R.id.exemptionOrderTitle);
            if (exemptionOrderTitle != null) {
                resourceId = R.id.interestAccrued;
                BlurrableTextView interestAccrued = ViewBindings.findChildViewById(rootView, R.id.interestAccrued);
                if (interestAccrued != null) {
                    resourceId = R.id.interestAccruedTitle;
                    TextView interestAccruedTitle = ViewBindings.findChildViewById(rootView, R.id.interestAccruedTitle);
                    if (interestAccruedTitle != null) {
                        resourceId = R.id.interestRate;
                        TextView interestRate = ViewBindings.findChildViewById(rootView, R.id.interestRate);
                        if (interestRate != null) {
                            resourceId = R.id.interestRateTitle;
                            TextView interestRateTitle = ViewBindings.findChildViewById(rootView, R.id.interestRateTitle);
                            if (interestRateTitle != null) {
                                resourceId = R.id.maxInvestmentAmount;
                                TextView maxInvestmentAmount = ViewBindings.findChildViewById(rootView, R.id.maxInvestmentAmount);
                                if (maxInvestmentAmount != null) {
                                    resourceId = R.id.maxInvestmentAmountTitle;
                                    TextView maxInvestmentAmountTitle = ViewBindings.findChildViewById(rootView, R.id.maxInvestmentAmountTitle);
                                    if (maxInvestmentAmountTitle != null) {
                                        // All eight lookups succeeded; cardView is passed twice,
                                        // once as the root and once for the cardView field.
                                        return new InterestSettingsHeaderBinding(cardView,
                                                cardView,
                                                exemptionOrder,
                                                exemptionOrderTitle,
                                                interestAccrued,
                                                interestAccruedTitle,
                                                interestRate,
                                                interestRateTitle,
                                                maxInvestmentAmount,
                                                maxInvestmentAmountTitle );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if exemptionOrder and exemptionOrderTitle
        // are found but interestAccrued is not, resourceId is R.id.interestAccrued and the message
        // ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static InterestSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegating keeps the lookups and the failure behavior the same in both overloads.
        InterestSettingsHeaderBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Adding happens only after a complete binding exists, so a missing view throws before
            // anything is added to parent; parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
