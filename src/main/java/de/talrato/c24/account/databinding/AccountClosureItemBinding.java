/*
 * Inflates a list-item layout with a FrameLayout root and keeps its item container and text view.
 * The two-argument inflate builds the views and checks both IDs, throwing with the first missing
 * ID's name. The three-argument inflate wraps it and can add the result to the parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class AccountClosureItemBinding implements ViewBinding {

    public final LinearLayout accountClosureItem;

    public final TextView closureText;

    public final FrameLayout rootView;

    private AccountClosureItemBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull LinearLayout accountClosureItem, @androidx.annotation.NonNull TextView closureText) {
        this.rootView = rootView;
        this.accountClosureItem = accountClosureItem;
        this.closureText = closureText;
    }

    /**
     * Passing false to inflate leaves the view unattached, so parent only supplies layout
     * parameters. The root is cast to FrameLayout only after both views are found.
     */
    public static AccountClosureItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.delegate_account_closure, parent, false);
        int id = R.id.accountClosureItem;
        LinearLayout accountClosureItem = (LinearLayout) ViewBindings.findChildViewById(root, R.id.accountClosureItem);
        if (accountClosureItem != null) {
            id = R.id.closureText;
            TextView closureText = (TextView) ViewBindings.findChildViewById(root, R.id.closureText);
            if (closureText != null) {
                return new AccountClosureItemBinding((FrameLayout) root, accountClosureItem, closureText);
            }
        }
        // id holds R.id.closureText if only the second lookup failed, otherwise
        // R.id.accountClosureItem.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static AccountClosureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        AccountClosureItemBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
