/*
 * Inflates the auto-suggest row layout and collects its six required children into final fields
 * for a caller to fill in. inflate creates the view and adds it to the parent only when asked. It
 * then looks up each child by id in a fixed order. The first absent child stops the search and its
 * resource name is thrown in a NullPointerException. Otherwise the root, cast to ConstraintLayout,
 * and the six views go into the constructor.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class AutoSuggestItemDelegateBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView amountAndPurposeText;

    public final TextView bankNameText;

    public final AppCompatImageView closeImage;

    public final TextView ibanText;

    public final TextView recipientIcon;

    public final TextView recipientText;

    private AutoSuggestItemDelegateBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView amountAndPurposeText, @androidx.annotation.NonNull TextView bankNameText,
            @androidx.annotation.NonNull AppCompatImageView closeImage, @androidx.annotation.NonNull TextView ibanText,
            @androidx.annotation.NonNull TextView recipientIcon, @androidx.annotation.NonNull TextView recipientText) {
        this.rootView = rootView;
        this.amountAndPurposeText = amountAndPurposeText;
        this.bankNameText = bankNameText;
        this.closeImage = closeImage;
        this.ibanText = ibanText;
        this.recipientIcon = recipientIcon;
        this.recipientText = recipientText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static AutoSuggestItemDelegateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while still
        // returning the layout's own root, which the lookups and the ConstraintLayout cast need.
        View rootView = inflater.inflate(R.layout.auto_suggest_item_delegate, parent, false);
        if (attachToParent) {
            // This add runs before any lookup, so if a later child is missing the exception is
            // thrown with the view already in parent. parent must be non-null whenever
            // attachToParent is true.
            parent.addView(rootView);
        }
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.amountAndPurposeText;
            TextView amountAndPurposeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountAndPurposeText == null) {
                break missingId;
            }

            id = R.id.bankNameText;
            TextView bankNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }

            id = R.id.closeImage;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ibanText;
            TextView ibanText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ibanText == null) {
                break missingId;
            }

            id = R.id.recipientIcon;
            TextView recipientIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipientIcon == null) {
                break missingId;
            }

            id = R.id.recipientText;
            TextView recipientText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipientText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // six children were found.
            return new AutoSuggestItemDelegateBinding((ConstraintLayout) rootView, amountAndPurposeText,
                    bankNameText, closeImage, ibanText, recipientIcon, recipientText);
        }
        // id still holds the last id tried, which is the missing one. For example, if bankNameText
        // is found but closeImage is not, the message names closeImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
