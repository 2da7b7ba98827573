/*
 * Inflates banking_section_header_delegate, a ConstraintLayout header for the accounts overview,
 * and exposes its manage and title labels, the add-account floating button and a progress bar. The
 * two-argument inflate checks the four children in a fixed order (manage, title, button, progress
 * bar) and fails on the first one missing. The three-argument overload reuses it and can add the
 * result to parent. Each field is final and set once in the private constructor.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;

public final class BankingSectionHeaderBinding implements ViewBinding {
    /** Root wrapper on a constraint layout. */
    public final ConstraintLayout rootLayout;

    /** "Manage" label of the accounts overview. */
    public final TextView manageLabel;

    /** Section title text of the accounts overview. */
    public final TextView titleLabel;

    /** Floating add-account button. */
    public final FloatingActionButton addAccountButton;

    /** Inline progress bar of the header. */
    public final ProgressBar progressBar;

    private BankingSectionHeaderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView manageLabel,
            @NonNull TextView titleLabel,
            @NonNull FloatingActionButton addAccountButton,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.manageLabel = manageLabel;
        this.titleLabel = titleLabel;
        this.addAccountButton = addAccountButton;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates against parent and attaches the root to it when attachToParent is true.
     */
    public static BankingSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates so the lookups and error handling live in one place; this overload only adds
        // the optional attach step.
        BankingSectionHeaderBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static BankingSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the returned binding is not yet part of parent's
        // hierarchy.
        View rootView = inflater.inflate(R.layout.banking_section_header_delegate, parent, false);
        // The accountsOverviewManage and accountsOverviewTitle ids become manageLabel and
        // titleLabel; the other two fields keep their id names.
        int id = R.id.accountsOverviewManage;
        TextView manageLabelParam = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (manageLabelParam != null) {
            id = R.id.accountsOverviewTitle;
            TextView titleLabelParam = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabelParam != null) {
                id = R.id.addAccountButton;
                FloatingActionButton addAccountButtonParam = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (addAccountButtonParam != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBarParam = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBarParam != null) {
                        return new BankingSectionHeaderBinding(
                                (ConstraintLayout) rootView, manageLabelParam, titleLabelParam,
                                addAccountButtonParam, progressBarParam
                        );
                    }
                }
            }
        }
        // For example, with manage and title found but no addAccountButton, id equals
        // R.id.addAccountButton at this point and that resource name ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
