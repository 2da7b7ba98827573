/*
 * Inflates the name-on-card pager layout and exposes its PersonalizedCardView together with the
 * ConstraintLayout root. The two-argument inflate never attaches, then checks for the card view
 * and throws with its resource name if absent. The three-argument form delegates to it and adds
 * the root to parent itself.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import androidx.viewbinding.ViewBindings;

public final class NameOnCardPagerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final PersonalizedCardView nameOnCardImage;

    private NameOnCardPagerBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull PersonalizedCardView nameOnCardImage) {
        this.rootLayout = rootLayout;
        this.nameOnCardImage = nameOnCardImage;
    }

    /**
     * Inflates against parent and attaches the root to it when attachToParent is true.
     */
    public static NameOnCardPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegating keeps inflation detached, so addView is the only attach step; parent must be
        // non-null when attachToParent is true.
        NameOnCardPagerBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static NameOnCardPagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout parameters here; passing false keeps the new view out of
        // parent.
        View root = inflater.inflate(R.layout.fragment_account_name_on_card_pager, parent, false);
        final PersonalizedCardView nameOnCardImage = (PersonalizedCardView) ViewBindings.findChildViewById(root, R.id.nameOnCardImage);
        if (nameOnCardImage == null) {
            final String missingId = root.getResources().getResourceName(R.id.nameOnCardImage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the lookup succeeds; a root that is not a ConstraintLayout
        // throws ClassCastException.
        return new NameOnCardPagerBinding((ConstraintLayout) root, nameOnCardImage);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
