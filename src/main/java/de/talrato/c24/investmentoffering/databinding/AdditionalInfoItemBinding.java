/*
 * Binds the additional-info item layout: inflate builds the view tree, finds the text view and the
 * start icon by ID, and keeps them with the LinearLayoutCompat root so callers read fields instead
 * of repeating lookups. If either child is absent, inflate throws instead.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import androidx.viewbinding.ViewBindings;

public final class AdditionalInfoItemBinding implements ViewBinding {

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ActionIconView startIcon;

    private AdditionalInfoItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView infoTextView, @NonNull ActionIconView startIcon) {
        this.rootView = rootView;
        this.infoTextView = infoTextView;
        this.startIcon = startIcon;
    }

    @NonNull
    public static de.talrato.c24.investmentoffering.databinding.AdditionalInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params for the
        // root. Attaching happens separately below, and that step needs a non-null parent whenever
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.delegate_additional_info_item, parent, false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        // id always holds the ID looked up most recently, so the exception at the end names the
        // first child that was not found.
        int id = R.id.infoTextView;
        TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoTextView);

        if (infoTextView != null) {
            id = R.id.startIcon;
            ActionIconView startIcon = (ActionIconView) ViewBindings.findChildViewById(rootView, R.id.startIcon);

            if (startIcon != null) {
                return new AdditionalInfoItemBinding((LinearLayoutCompat) rootView, infoTextView, startIcon);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
