/*
 * Inflates the delegate_savings_rule_header layout and gives typed access to its account icon,
 * content text and pocket icon. The two-argument inflate creates the view without attaching it,
 * looks up four required children in order and builds the binding only when all are found. If one
 * is missing it throws naming the first missing id. The three-argument inflate wraps it and can
 * add the root to the parent. getRoot() returns the card that forms the layout's root.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;

public final class SavingsRuleHeaderBinding implements ViewBinding {
    public final AppCompatImageView accountIcon;

    public final TextView content;

    public final PocketIconView pocketIcon;

    public final MaterialCardView rootCard;

    /**
     * iconField is required and checked by inflate but has no field of its own.
     */
    private SavingsRuleHeaderBinding(@NonNull MaterialCardView rootCard,
                                     @NonNull AppCompatImageView accountIcon, @NonNull TextView content, @NonNull FrameLayout iconField, @NonNull PocketIconView pocketIcon) {
        this.rootCard = rootCard;
        this.accountIcon = accountIcon;
        this.content = content;
        this.pocketIcon = pocketIcon;
    }

    public static SavingsRuleHeaderBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the root stays
        // detached until the overload or the caller adds it.
        View rootView = layoutInflater.inflate(R.layout.delegate_savings_rule_header, parent, false);
        // Reset before each lookup, so at the throw it holds the id that was not found.
        int resourceId;
        resourceId = R.id.accountIcon;
        // A null result here or in any later lookup skips the remaining checks and reaches the
        // throw.
        AppCompatImageView accountIcon = ViewBindings.findChildViewById(rootView, R.id.accountIcon);
        if (accountIcon != null) {
            resourceId = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                resourceId = R.id.iconField;
                FrameLayout iconField = ViewBindings.findChildViewById(rootView, R.id.iconField);
                if (iconField != null) {
                    resourceId = R.id.pocketIcon;
                    PocketIconView pocketIcon = ViewBindings.findChildViewById(rootView, R.id.pocketIcon);
                    if (pocketIcon != null) {
                        // Unlike a cast done before the lookups, this cast runs only after all
                        // four children are found, so a missing child is reported first and a root
                        // of another type then throws ClassCastException.
                        return new SavingsRuleHeaderBinding((MaterialCardView) rootView,
                                accountIcon,
                                content,
                                iconField,
                                pocketIcon );
                    }
                }
            }
        }
        // For example, if accountIcon and content exist but iconField does not, the message
        // carries the resource name of R.id.iconField and pocketIcon is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static SavingsRuleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Reuses the two-argument inflate, so both overloads check the same views the same way.
        SavingsRuleHeaderBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Runs only after a binding has been built, so a failed lookup never leaves a
            // half-built view inside parent; parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
