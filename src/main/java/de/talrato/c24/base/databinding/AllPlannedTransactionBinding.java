/*
 * Inflates the all_planned_transaction layout, a MaterialCardView holding a caret icon and a
 * label, and keeps direct references to those three views. The two-argument inflate does the
 * inflation and the required-child checks. The three-argument overload delegates to it and then
 * optionally attaches the result to parent.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class AllPlannedTransactionBinding implements ViewBinding {
    /** The root view — a Material card. */
    public final MaterialCardView rootCard;

    /** Caret icon of the scheduled transactions row. */
    public final ImageView caret;

    /** Label of the scheduled transactions row. */
    public final TextView label;

    private AllPlannedTransactionBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull ImageView caret,
            @NonNull TextView label
    ) {
        this.rootCard = rootCard;
        this.caret = caret;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }

    /**
     * Inflates against parent and attaches the root to it when attachToParent is true.
     */
    public static AllPlannedTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        AllPlannedTransactionBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must then be non-null; the root
            // is appended after parent's existing children.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static AllPlannedTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the root detached while still letting parent supply layout
        // parameters, so attaching is left to the caller or to the three-argument overload.
        View rootView = inflater.inflate(R.layout.all_planned_transaction, parent, false);
        int id = R.id.showScheduledTransactionsCaret;
        ImageView caretParam = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (caretParam != null) {
            id = R.id.showScheduledTransactionsLabel;
            TextView labelParam = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelParam != null) {
                return new AllPlannedTransactionBinding((MaterialCardView) rootView, caretParam, labelParam);
            }
        }
        // id holds the caret id if the caret is missing, or the label id if only the label is
        // missing, so the message names exactly one absent view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
