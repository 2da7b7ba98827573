/*
 * Binds a MaterialCardView root with one required TextView, exposed as dateLabel and taken from
 * the transactionDateText id.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class TransactionDateBinding implements ViewBinding {
    public final MaterialCardView rootCard;

    public final TextView dateLabel;

    private TransactionDateBinding(@NonNull MaterialCardView rootCard, @NonNull TextView dateLabel) {
        this.rootCard = rootCard;
        this.dateLabel = dateLabel;
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }

    public static TransactionDateBinding bind(View rootView) {
        // There is a single lookup, so the id constant is used directly, and the error path throws
        // before any cast of the root.
        TextView dateLabelParam = (TextView) ViewBindings.findChildViewById(rootView, R.id.transactionDateText);
        if (dateLabelParam == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.transactionDateText))
            );
        }

        // A root that is not a MaterialCardView throws ClassCastException here, after the child
        // check has passed.
        return new TransactionDateBinding((MaterialCardView) rootView, dateLabelParam);
    }
}
