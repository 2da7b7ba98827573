package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

/**
 * ViewBinding for the new banking section header, with the same "Manage" and title rows
 * as {@link BankingSectionHeaderBinding} inside a card.
 */
public final class BankingSectionNewHeaderBinding implements ViewBinding {
    /** The root view — a {@link MaterialCardView}. */
    public final MaterialCardView rootCard;

    /** "Manage" label of the accounts overview. */
    public final TextView manageLabel;

    /** Section title text of the accounts overview. */
    public final TextView titleLabel;

    private BankingSectionNewHeaderBinding(
            @NonNull MaterialCardView rootCard, @NonNull TextView manageLabel, @NonNull TextView titleLabel
    ) {
        this.rootCard = rootCard;
        this.manageLabel = manageLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }

    /**
     * Inflates banking_section_new_header_delegate unattached, so the caller must add getRoot() to
     * a parent. It uses the same accountsOverviewManage and accountsOverviewTitle IDs as the older
     * header but has no add button or progress bar.
     */
    public static BankingSectionNewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.banking_section_new_header_delegate, parent, false);
        // Manage is checked before title. id keeps the one that failed, so the exception names it.
        int id = R.id.accountsOverviewManage;
        TextView manageLabelParam = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (manageLabelParam != null) {
            id = R.id.accountsOverviewTitle;
            TextView titleLabelParam = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabelParam != null) {
                return new BankingSectionNewHeaderBinding((MaterialCardView) rootView, manageLabelParam, titleLabelParam);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
