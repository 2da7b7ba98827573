/*
 * Inflates the onboarding bottom bar and exposes its root and next button. inflate requires the
 * single child view with the next-button ID and throws NullPointerException naming it when it is
 * absent.
 */
package net.melviren.android.bank.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DigitalInvoiceOnboardingNavigationBarBottomBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton nextButton;

    private DigitalInvoiceOnboardingNavigationBarBottomBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final MaterialButton gbsBarBottomNextButton) {
        this.root = root;
        this.nextButton = gbsBarBottomNextButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DigitalInvoiceOnboardingNavigationBarBottomBinding inflate(final LayoutInflater inflater,
                                                                             final ViewGroup parent) {
        // Not attached to parent; the caller adds the returned root itself.
        View rootView = inflater.inflate(R.layout.gbs_digital_invoice_onboarding_navigation_bar_bottom, parent, false);
        int id;
        missingId:
        {
            id = R.id.gbs_bar_bottom_next_button;
            // A view with this ID but another class fails with ClassCastException here, not with
            // the message below.
            MaterialButton gbsBarBottomNextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (gbsBarBottomNextButton == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new DigitalInvoiceOnboardingNavigationBarBottomBinding((ConstraintLayout) rootView,
                gbsBarBottomNextButton);
        }
        // id can only hold the next-button ID here, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
