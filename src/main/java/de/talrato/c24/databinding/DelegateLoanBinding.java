/*
 * Inflates the delegate_loan layout and holds typed references to its root FrameLayout and five
 * child views: the amount text, the loan card, its icon, its name and a more button. The
 * constructor is private, so inflate is the only way to get an instance. It either returns a
 * binding with every field non-null or throws.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class DelegateLoanBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final BlurrableTextView amount;

    public final MaterialCardView loanCard;

    public final PocketIconView loanIcon;

    public final TextView loanName;

    public final ImageView moreButton;

    private DelegateLoanBinding(
        @NonNull
        final FrameLayout rootView,
        @NonNull
        final BlurrableTextView amount,
        @NonNull
        final MaterialCardView loanCard,
        @NonNull
        final PocketIconView loanIcon,
        @NonNull
        final TextView loanName,
        @NonNull
        final ImageView moreButton
    ) {
        this.rootView = rootView;
        this.amount = amount;
        this.loanCard = loanCard;
        this.loanIcon = loanIcon;
        this.loanName = loanName;
        this.moreButton = moreButton;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static DelegateLoanBinding inflate(final LayoutInflater inflater,
                                              final ViewGroup parent, final boolean attachToParent) {
        // Passing false stops the inflater from attaching while parent still supplies layout
        // parameters, and rootView stays the inflated view rather than parent. Attaching happens
        // below only on request, so parent must be non-null when attachToParent is true.
        final View rootView = inflater.inflate(R.layout.delegate_loan, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is set just before each lookup, so when a lookup yields null the break leaves id
        // naming the first missing view. For example, if amount is found but loanCard is not, the
        // message names loanCard and the later views are never searched.
        int id;
        missingId: {
            id = R.id.amount;
            final BlurrableTextView amount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, R.id.amount);
            if (amount != null) {
                id = R.id.loanCard;
                final MaterialCardView loanCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.loanCard);
                if (loanCard != null) {
                    id = R.id.loanIcon;
                    final PocketIconView loanIcon = (PocketIconView) ViewBindings.findChildViewById(rootView, R.id.loanIcon);
                    if (loanIcon != null) {
                        id = R.id.loanName;
                        final TextView loanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.loanName);
                        if (loanName != null) {
                            id = R.id.moreButton;
                            final ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.moreButton);
                            if (moreButton != null) {
                                // Reached only when all five lookups succeeded. The cast requires
                                // the layout root to be a FrameLayout, or it throws
                                // ClassCastException.
                                return new DelegateLoanBinding((FrameLayout) rootView, amount, loanCard,
                                    loanIcon, loanName, moreButton);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
