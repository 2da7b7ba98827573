/*
 * Inflates mocked_card_order_layout and binds its MaterialCardView root to typed text views and a
 * FontAwesome icon. inflate looks up seven required children in alphabetical order. It returns a
 * binding only if all of them exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class MockedCardOrderBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView payingWithCardText;

    public final TextView contactInfoText;

    public final TextView cardAcceptanceText;

    public final TextView contactTerminalText;

    public final FontAwesome virtualCardAvailabilityIcon;

    public final TextView virtualCardAvailabilityText;

    /**
     * guidelineStart is required by inflate but not kept; the other six children and the root
     * become fields.
     */
    private MockedCardOrderBinding(final MaterialCardView rootView, final TextView cardAcceptanceText, final TextView contactInfoText, final TextView contactTerminalText, final Guideline guidelineStart, final TextView payingWithCardText, final FontAwesome virtualCardAvailabilityIcon, final TextView virtualCardAvailabilityText) {
        this.rootView = rootView;
        this.cardAcceptanceText = cardAcceptanceText;
        this.contactInfoText = contactInfoText;
        this.contactTerminalText = contactTerminalText;
        this.payingWithCardText = payingWithCardText;
        this.virtualCardAvailabilityIcon = virtualCardAvailabilityIcon;
        this.virtualCardAvailabilityText = virtualCardAvailabilityText;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * There is no attach flag: the view is inflated with attachToRoot false and never added to
     * parent, so the caller must add getRoot() itself.
     */
    public static MockedCardOrderBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // parent serves only for layout parameters; LayoutInflater also accepts a null parent, in
        // which case the view gets no parent-derived parameters.
        final View rootView = inflater.inflate(R.layout.mocked_card_order_layout, parent, false);
        // Starts at the first lookup's id; e.g. if cardAcceptanceText is found but contactInfoText
        // is not, viewId becomes contactInfoText before the failing lookup and keeps that value
        // until the throw.
        int viewId = R.id.cardAcceptanceText;
        final TextView cardAcceptanceText = (TextView)ViewBindings.findChildViewById(rootView, R.id.cardAcceptanceText);
        if (cardAcceptanceText != null) {
            viewId = R.id.contactInfoText;
            final TextView contactInfoText = (TextView)ViewBindings.findChildViewById(rootView, R.id.contactInfoText);
            if (contactInfoText != null) {
                viewId = R.id.contactTerminalText;
                final TextView contactTerminalText = (TextView)ViewBindings.findChildViewById(rootView, R.id.contactTerminalText);
                if (contactTerminalText != null) {
                    viewId = R.id.guidelineStart;
                    // The Guideline is a layout helper, yet it must be present just like the text
                    // views.
                    final Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
                    if (guidelineStart != null) {
                        viewId = R.id.payingWithCardText;
                        final TextView payingWithCardText = (TextView)ViewBindings.findChildViewById(rootView, R.id.payingWithCardText);
                        if (payingWithCardText != null) {
                            viewId = R.id.virtualCardAvailabilityIcon;
                            final FontAwesome virtualCardAvailabilityIcon = (FontAwesome)ViewBindings.findChildViewById(rootView, R.id.virtualCardAvailabilityIcon);
                            if (virtualCardAvailabilityIcon != null) {
                                viewId = R.id.virtualCardAvailabilityText;
                                final TextView virtualCardAvailabilityText = (TextView)ViewBindings.findChildViewById(rootView, R.id.virtualCardAvailabilityText);
                                if (virtualCardAvailabilityText != null) {
                                    // Casting the inflated root assumes the layout's top element
                                    // is a MaterialCardView.
                                    return new MockedCardOrderBinding((MaterialCardView)rootView, cardAcceptanceText, contactInfoText, contactTerminalText, guidelineStart, payingWithCardText, virtualCardAvailabilityIcon, virtualCardAvailabilityText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // All lookups search the freshly inflated rootView, and its resources resolve the id name
        // for the message.
        final String resourceName = rootView.getResources().getResourceName( viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
