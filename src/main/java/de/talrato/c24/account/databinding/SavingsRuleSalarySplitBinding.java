/*
 * Inflates the delegate_savings_rule_salary_split layout and gives typed access to its account
 * name text, its rounding amount text and its root card. The two-argument inflate looks up
 * required children in order and casts the root partway through the checks. It builds the binding
 * once all lookups succeed, and otherwise throws naming the first missing id. The three-argument
 * inflate wraps it and can add the root to the parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class SavingsRuleSalarySplitBinding implements ViewBinding {
    public final TextView accountName;

    public final MaterialCardView rootCard;

    public final TextView roundingAmount;

    /**
     * rootCard and rootCardView receive the same instance, because inflate passes the inflated
     * root for both.
     */
    private SavingsRuleSalarySplitBinding(@NonNull MaterialCardView rootCard,
                                          @NonNull ConstraintLayout accountItemContainer, @NonNull TextView accountName, @NonNull MaterialCardView rootCardView, @NonNull FrameLayout iconField, @NonNull TextView roundingAmount) {
        this.rootCard = rootCard;
        this.accountName = accountName;
        this.roundingAmount = roundingAmount;
    }

    public static SavingsRuleSalarySplitBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent) {
        // Passing false keeps the root detached; parent only provides layout parameters.
        View rootView = layoutInflater.inflate(R.layout.delegate_savings_rule_salary_split, parent, false);
        // Set before each lookup so the throw can name the view that was missing.
        int resourceId;
        resourceId = R.id.accountItemContainer;
        ConstraintLayout accountItemContainer = ViewBindings.findChildViewById(rootView, R.id.accountItemContainer);
        if (accountItemContainer != null) {
            resourceId = R.id.accountName;
            TextView accountName = ViewBindings.findChildViewById(rootView, R.id.accountName);
            if (accountName != null) {
                // This cast runs only after accountItemContainer and accountName are found. If one
                // of those is missing, the throw happens without any cast. If both exist but the
                // root is not a MaterialCardView, ClassCastException arises here before iconField
                // is checked.
                MaterialCardView rootCardView = (MaterialCardView) rootView;
                resourceId = R.id.iconField;
                FrameLayout iconField = ViewBindings.findChildViewById(rootView, R.id.iconField);
                if (iconField != null) {
                    resourceId = R.id.roundingAmount;
                    TextView roundingAmount = ViewBindings.findChildViewById(rootView, R.id.roundingAmount);
                    if (roundingAmount != null) {
                        // The same rootCardView is passed as the root and again as the
                        // rootCardView argument.
                        return new SavingsRuleSalarySplitBinding(rootCardView,
                                accountItemContainer,
                                accountName,
                                rootCardView,
                                iconField,
                                roundingAmount );
                    }
                }
            }
        }
        // For example, if accountItemContainer, accountName and iconField are found but
        // roundingAmount is not, resourceId is R.id.roundingAmount and its resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static SavingsRuleSalarySplitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates so that the checks, the cast order and the failure behavior stay the same in
        // both overloads.
        SavingsRuleSalarySplitBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Reached only with a complete binding; parent must be non-null when attachToParent is
            // true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
