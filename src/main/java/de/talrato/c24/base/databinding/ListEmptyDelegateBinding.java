/*
 * Inflates the empty-list card, a MaterialCardView root holding one emptyState TextView, and
 * returns a binding for it. The view is added to parent only when attachToParent is true; a
 * missing emptyState child raises a NullPointerException with its resource name.
 */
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

public final class ListEmptyDelegateBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView emptyState;

    private ListEmptyDelegateBinding(@NonNull MaterialCardView rootView, @NonNull TextView emptyState) {
        this.rootView = rootView;
        this.emptyState = emptyState;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static ListEmptyDelegateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, and the view is added before
        // emptyState is looked up, so it stays in parent if that lookup throws.
        View rootView = inflater.inflate(R.layout.list_empty_delegate, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.emptyState;
            TextView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState != null) {
                return new ListEmptyDelegateBinding((MaterialCardView) rootView, emptyState);
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
