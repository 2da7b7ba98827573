/*
 * Inflates the delegate_savings_rule_title layout and exposes its root card and its single
 * required title text. The two-argument inflate checks for the title and throws if it is absent,
 * then casts the root. The three-argument inflate wraps it and can add the root to the parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class SavingsRuleTitleBinding implements ViewBinding {
    public final MaterialCardView rootCard;

    public final TextView title;

    private SavingsRuleTitleBinding(@NonNull MaterialCardView rootCard,
                                    @NonNull TextView title) {
        this.rootCard = rootCard;
        this.title = title;
    }

    public static SavingsRuleTitleBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent) {
        View rootView = layoutInflater.inflate(R.layout.delegate_savings_rule_title, parent, false);
        // With only one required child, no running id variable is needed; the title id is used
        // directly in the message.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)) );
        }

        // The cast follows the title check, so a missing title is reported before a root of
        // another type causes ClassCastException.
        return new SavingsRuleTitleBinding((MaterialCardView) rootView,
                title );
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static SavingsRuleTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Reuses the two-argument inflate; parent must be non-null when attachToParent is true,
        // because the root is then added to it.
        SavingsRuleTitleBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
