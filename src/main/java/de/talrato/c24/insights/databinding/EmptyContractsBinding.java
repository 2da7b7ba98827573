/*
 * Wraps the delegate_empty_contracts layout. inflate never attaches the view to viewGroup; it
 * finds the emptyState TextView and stores it with the LinearLayout root, which getRoot returns.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class EmptyContractsBinding implements ViewBinding {
    public final TextView emptyState;
    public final LinearLayout root;

    private EmptyContractsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.root = linearLayout;
        this.emptyState = textView;
    }

    public static EmptyContractsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.delegate_empty_contracts, viewGroup, false);
        // The root is cast straight to LinearLayout, so a layout with a different root type throws
        // ClassCastException before the lookup result is used.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyState);
        if (textView != null) {
            return new EmptyContractsBinding((LinearLayout) rootView, textView);
        }
        // When the layout has no emptyState view, the exception message carries that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emptyState)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
